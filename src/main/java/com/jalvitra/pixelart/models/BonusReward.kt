/*
 * Pairs a bonus type with a count of that bonus.
 */
package com.jalvitra.pixelart.models

class BonusReward(
    val count: Int,
    val type: Bonus.Type,
)

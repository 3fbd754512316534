/*
 * Achievement with display text, a drawable icon, the Aim to reach, and a list of bonus rewards.
 */
package com.jalvitra.pixelart.models

import androidx.annotation.DrawableRes

class Achievement(
    val id: String,
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val aim: Aim,
    val rewards: List<BonusReward>,
)

/*
 * Rewarded usecase that carries only an integer multiplier value.
 */
package com.jalvitra.pixelart.ads

class MultiplyReward(val multiplier: Int) : RewardedUsecase

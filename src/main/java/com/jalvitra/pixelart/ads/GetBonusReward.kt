/*
 * Rewarded usecase carrying how many bonuses of which type to grant.
 */
package com.jalvitra.pixelart.ads

import com.jalvitra.pixelart.models.Bonus

class GetBonusReward(val count: Int, val type: Bonus.Type) : RewardedUsecase

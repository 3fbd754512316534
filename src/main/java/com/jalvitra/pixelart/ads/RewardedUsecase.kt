package com.jalvitra.pixelart.ads

/**
 * What a watched rewarded ad grants; RewardedAdController.handleReward applies it.
 */
interface RewardedUsecase

package com.jalvitra.pixelart.ads

/**
 * Unlocks the picture with itemId.
 */
class UnlockImage(val itemId: String) : RewardedUsecase

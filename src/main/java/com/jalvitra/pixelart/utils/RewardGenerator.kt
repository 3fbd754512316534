package com.jalvitra.pixelart.utils

import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.models.BonusReward
import kotlin.random.Random

/**
 * Random bonus rewards; every list holds each bonus type at most once.
 */
object RewardGenerator {

    /**
     * Shuffling the whole enum and taking count keeps each type at most once; a count above the
     * number of types gives them all, zero gives none.
     */
    private fun randomTypes(count: Int): List<Bonus.Type> = Bonus.Type.values().toList().shuffled().take(count)

    /**
     * Three bonus types, 1 to 3 of each.
     */
    fun generateForDailyReward(): List<BonusReward> =
        randomTypes(3).map { BonusReward(Random.nextInt(1, 4), it) }

    /**
     * Two bonus types; the count grows with the percent reached and the picture's size: 1 for a
     * small picture, e.g. 11 for 10 000 pixels at 100 %.
     */
    fun generateForProgressGift(percent: Int, totalPixels: Int): List<BonusReward> {
        // Integer maths, multiplied before dividing: 40 % of 256 pixels gives 1 + 10 240 / 100 000
        // = 1. The product overflows Int past about 21 million pixels at 100 %.
        val count = 1 + percent * totalPixels / 100_000
        return randomTypes(2).map { BonusReward(count, it) }
    }

    /**
     * 3 to 5 of the bonus type that ran out.
     */
    fun generateForBonusForAd(type: Bonus.Type): BonusReward = BonusReward(Random.nextInt(3, 6), type)

    /**
     * 1 or 2 of any bonus type.
     */
    fun generateForFloatingBonus(): BonusReward = BonusReward(Random.nextInt(1, 3), randomTypes(1).first())
}

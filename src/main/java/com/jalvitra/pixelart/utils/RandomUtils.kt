package com.jalvitra.pixelart.utils

import kotlin.random.Random

/**
 * Throws if min is not below max, as Random.nextDouble does.
 */
object RandomUtils {
    /**
     * A uniform value in [min, max).
     */
    fun rnd(min: Double, max: Double): Double = Random.nextDouble(min, max)
}

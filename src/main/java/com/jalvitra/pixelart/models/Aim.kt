package com.jalvitra.pixelart.models

/**
 * A goal measured as progress out of max; each kind of aim decides when it is achieved.
 */
abstract class Aim(
    val progress: Int,
    val max: Int,
) {
    /**
     * No range is enforced, so progress may exceed max or be negative.
     */
    abstract fun isAchieved(): Boolean
}

/*
 * A particle that starts at (x, y) and moves in a straight line. Its position comes from the time
 * since it was created, and it is dead after 1000 ms.
 */
package com.jalvitra.pixelart.ui.color.color

import android.graphics.PointF

class BubbleParticle(
    val x: Int, val y: Int,
    val speedVectorX: Float, val speedVectorY: Float,
    val color: Int) {

    private val birth = System.currentTimeMillis()
    private val maxLifetime = 1_000

    /**
     * Keeps the origin and color but restarts the birth time.
     */
    fun copy(speedVectorX: Float, speedVectorY: Float) = BubbleParticle(x, y, speedVectorX, speedVectorY, color)

    fun getLifeCords(): PointF {
        val lifetime = System.currentTimeMillis() - birth
        // Speed is per millisecond: a speedVectorX of 0.05 moves 10 units after 200 ms.
        return PointF(x + speedVectorX * lifetime, y + speedVectorY * lifetime)
    }

    fun isDead() = System.currentTimeMillis() - birth > maxLifetime
}

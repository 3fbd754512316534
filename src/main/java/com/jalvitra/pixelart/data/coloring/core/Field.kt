/*
 * Abstracts a grid of points addressed by coordinate arrays, which can be reset to its starting
 * state.
 */
package com.jalvitra.pixelart.data.coloring.core

interface Field<P: Point> {

    val totalPixels: Int

    fun getPoint(cords: Array<Int>): P

    fun isInBounds(cords: Array<Int>): Boolean

    fun restart()
}

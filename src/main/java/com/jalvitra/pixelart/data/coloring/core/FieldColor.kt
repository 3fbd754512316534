/*
 * Tracks how many pixels of one palette color are painted against its total; progress divides by
 * total, so a zero total yields NaN or infinity.
 */
package com.jalvitra.pixelart.data.coloring.core

class FieldColor(
    val color: Int,
    val foregroundColor: Int,
    var colored: Int = 0,
    val total: Int = 0,
    val index: Int = 0,
) {

    val progress: Float
        get() = (colored.toFloat() / total) * 100f

    val isCompleted: Boolean
        get() = colored == total
}

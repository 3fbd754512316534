package com.jalvitra.pixelart.data.coloring.two

import com.jalvitra.pixelart.data.coloring.core.Point

/**
 * One cell of a 2D picture. grayColor is what an uncolored cell shows; foregroundColor is the
 * color of its number.
 */
class Point2(
    origColor: Int,
    colorNumber: Int,
    val foregroundColor: Int,
    private val grayColor: Int,
) : Point(origColor, colorNumber = colorNumber) {

    /**
     * The painted color once colored, the gray otherwise.
     */
    val bwOrColor: Int
        get() = if (isColored()) color else grayColor

    /**
     * 1 while the cell still waits for its right color, 0 once it has it; an empty cell never
     * shows a number.
     */
    val showNum: Int
        get() = if (hasRightColor) 0 else 1
}

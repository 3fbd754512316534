/*
 * A serializable pixel holding its target and current colors, where color 0 means unpainted.
 */
package com.jalvitra.pixelart.data.coloring.core

import java.io.Serializable

abstract class Point(
    var origColor: Int,
    var color: Int = 0,
    var colorNumber: Int = 0,
): Serializable {

    val hasRightColor: Boolean
        get() = origColor == color

    fun isColored() = color != 0
}

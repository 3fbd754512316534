/*
 * Base for a coloring session that ties a field of points to its color palette. paintPoint checks
 * bounds and the point's state, sets the new color, and credits the palette only when that color
 * matches the point's original color. getProgress and isCompleted compare the palette's total
 * against the field's pixel count. restart resets both together so the counts stay in step with
 * the points.
 */
package com.jalvitra.pixelart.data.coloring.core

import android.util.Log
import java.io.File

abstract class PixelColoring<F: Field<P>, P: Point>(
    val field: F,
    val fieldColorPalette: FieldColorPalette,
) {
    abstract fun restore(progressFile: File)

    fun getProgress(): Float {
        // For example, 50 credited pixels out of 200 gives 25.0.
        return fieldColorPalette.totalColoredPixels.toFloat() / field.totalPixels * 100f
    }

    val isCompleted: Boolean get() {
        return this.field.totalPixels == fieldColorPalette.totalColoredPixels
    }

    fun paintPoint(cords: Array<Int>, color: Int) {
        paintPoint(cords, color, false)
    }

    protected fun paintPoint(cords: Array<Int>, color: Int, force: Boolean = false) {
        Log.d("TAG", "base paintPoint1: ")
        if (!field.isInBounds(cords)) {
            return
        }

        // Color 0 is refused unless force is set.
        if (!force && color == 0) {
            return
        }
        Log.d("TAG", "base paintPoint: ")

        val point = field.getPoint(cords)

        // A point that is already correct is left alone, so the palette is never credited twice
        // for it.
        if (point.hasRightColor) {
            return
        }
        Log.d("TAG", "point.hashcode: ${point.hashCode()}")
        Log.d("TAG", "cords : ${cords.toList()}")
        Log.d("TAG", "color : ${color}")
        Log.d("TAG", "point.color : ${point.color}")
        Log.d("TAG", "point.origColor : ${point.origColor}")

        point.color = color
        if (point.hasRightColor) {
            fieldColorPalette.add(color)
        }
        Log.d("TAG", "base paintPoint: point.hasRightColor ${point.hasRightColor}")
    }

    fun restart() {
        field.restart()
        fieldColorPalette.restart()
    }
}

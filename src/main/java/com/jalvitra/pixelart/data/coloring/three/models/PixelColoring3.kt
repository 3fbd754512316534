/*
 * Adapts PixelColoring to 3D coordinates: a Point3 or separate x, y, z values are both passed as a
 * three-element array to the base paintPoint.
 */
package com.jalvitra.pixelart.data.coloring.three.models

import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette
import com.jalvitra.pixelart.data.coloring.core.PixelColoring
import java.io.File

class PixelColoring3(
    field: Field3,
    fieldColorPalette: FieldColorPalette
) : PixelColoring<Field3, Point3>(field, fieldColorPalette) {

    fun paintPoint(point3: Point3, color: Int) {
        paintPoint(point3.x, point3.y, point3.z, color)
    }

    fun paintPoint(x: Int, y: Int, z: Int, color: Int) {
        super.paintPoint(arrayOf(x, y, z), color)
    }

    override fun restore(progressFile: File) {
    }
}

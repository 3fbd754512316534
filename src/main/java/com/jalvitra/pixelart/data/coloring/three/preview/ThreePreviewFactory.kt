package com.jalvitra.pixelart.data.coloring.three.preview

import android.graphics.Bitmap
import com.jalvitra.pixelart.data.coloring.three.models.Field3
import com.jalvitra.pixelart.utils.colorToGrayScale

/**
 * Draws a field as seen from the front (the +z side, where the camera starts), one pixel per
 * block column: the block nearest the viewer wins, in its color once colored, otherwise in the
 * gray of its original color. Places with no block stay transparent.
 */
class ThreePreviewFactory {

    fun create(field: Field3): Bitmap {
        // minOf throws NoSuchElementException for a field with no blocks.
        val minX = field.point3s.minOf { it.x }
        val minY = field.point3s.minOf { it.y }
        val width = field.point3s.maxOf { it.x } - minX + 1
        val height = field.point3s.maxOf { it.y } - minY + 1
        val colors = IntArray(width * height)
        // Starts at Int.MIN_VALUE, so the first block in a column always wins, whatever its z.
        val depths = IntArray(width * height) { Int.MIN_VALUE }
        // With minY 0 and height 4, a block at y 3 lands in bitmap row 0, and a block at y 0 lands
        // in row 3.
        field.point3s.forEach { point ->
            // y grows upwards in the scene and downwards in the bitmap.
            val index = (height - 1 - (point.y - minY)) * width + (point.x - minX)
            // The comparison is strict: of two blocks at the same x, y and z, the earlier one in
            // the list stays.
            if (point.z > depths[index]) {
                depths[index] = point.z
                colors[index] = if (point.isColored()) point.color else colorToGrayScale(point.origColor)
            }
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888)
    }
}

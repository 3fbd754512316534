package com.jalvitra.pixelart.data.coloring.two

import android.graphics.Bitmap
import com.jalvitra.pixelart.data.coloring.core.Field
import com.jalvitra.pixelart.utils.colorToGrayScale

/**
 * The cells of a 2D picture, row by row: cell (x, y) is pixels[width * y + x].
 */
class Field2(
    val width: Int,
    val height: Int,
    val pixels: List<Point2>,
) : Field<Point2> {

    /**
     * Empty cells (original color 0) are not counted.
     */
    override val totalPixels = pixels.count { it.origColor != 0 }

    /**
     * No bounds check: with width 4, x 5 and y 0 reads cell (1, 1). Callers check first with
     * isNotInBounds.
     */
    fun getPoint(x: Int, y: Int) = pixels[width * y + x]

    /**
     * Coordinates are read in x, y order.
     */
    override fun getPoint(cords: Array<Int>) = getPoint(cords[0], cords[1])

    override fun isInBounds(cords: Array<Int>) = !isNotInBounds(cords[0], cords[1])

    override fun restart() {
        // Clears only the colors. The original colors stay, so totalPixels is unchanged.
        pixels.forEach { it.color = 0 }
    }
}

fun Field2.isNotInBounds(x: Int, y: Int) = x < 0 || y < 0 || x >= width || y >= height

/**
 * One pixel per cell: colored cells in their color, the others in the gray of their original
 * color (empty cells stay transparent).
 */
fun generatePreviewBitmap(field: Field2): Bitmap {
    // Row by row, as in pixels, so the list must hold width * height cells, or createBitmap
    // throws.
    val colors = field.pixels.map { if (it.isColored()) it.color else colorToGrayScale(it.origColor) }
    return Bitmap.createBitmap(colors.toIntArray(), field.width, field.height, Bitmap.Config.ARGB_8888)
}

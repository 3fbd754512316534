package com.jalvitra.pixelart.data.coloring.two

import android.content.Context
import android.graphics.Color
import com.jalvitra.pixelart.data.ImageExtractor
import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.getProgressKey
import com.jalvitra.pixelart.data.coloring.core.transformToFieldColors
import com.jalvitra.pixelart.ui.color.color.ColorFolders
import com.jalvitra.pixelart.utils.colorToGrayScale
import com.jalvitra.pixelart.utils.getDirectory
import com.jalvitra.pixelart.utils.readFloat
import com.jalvitra.pixelart.utils.writeFloat
import java.io.DataOutputStream
import java.io.File

/**
 * Builds a coloring from the picture assets/imgs/<id>, one cell per pixel, and keeps the painted
 * colors of each id in a file of the progress directory.
 */
class PixelColoringRepository2Impl(
    val context: Context,
) : PixelColoringRepository<PixelColoring2> {

    /**
     * Throws when the asset cannot be read. Saved progress, if any, is painted over the fresh
     * coloring.
     */
    override fun getPixelColoring(id: String): PixelColoring2 {
        val bitmap = ImageExtractor.getBitmapFromAsset(context, id)
            ?: throw Exception("Cannot load asset bitmap for image $id")
        // getPixels fills row by row with a stride equal to the width, so index y * width + x
        // holds pixel (x, y). That is the order restore and save use.
        val colors = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(colors, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // A transparent pixel is an empty cell.
        val origColors = colors.map { if (Color.alpha(it) == 0) 0 else it }
        val fieldColors = origColors.transformToFieldColors()
        val pixels = origColors.map { color ->
            val fieldColor = fieldColors.find { it.color == color }
            Point2(
                origColor = color,
                colorNumber = fieldColor?.index ?: 0,
                foregroundColor = fieldColor?.foregroundColor ?: 0,
                // Empty cells show white, as the field is drawn without alpha.
                grayColor = if (color == 0) Color.WHITE else colorToGrayScale(color),
            )
        }
        // The palette is built from the original colors before any progress is painted, so
        // restored paints update its counts.
        val pixelColoring = PixelColoring2(Field2(bitmap.width, bitmap.height, pixels), FieldColorPalette(fieldColors))
        val progressFile = getProgressFieldFile(id)
        // Without a file the coloring starts unpainted. A file for another picture of a different
        // size would be read cell by cell without any size check.
        if (progressFile.exists()) {
            pixelColoring.restore(progressFile)
        }
        return pixelColoring
    }

    /**
     * 0 for an id never saved. Progress is kept apart as a float under the key the 3D repository
     * also uses, so a listing reads either kind without building the coloring.
     */
    override fun getProgress(id: String): Float {
        // Only the stored float is read, so the asset and the field file are not touched.
        return context.readFloat(getProgressKey(id), 0f)
    }

    /**
     * Writes the color of every cell, row by row, as one int each.
     */
    override fun savePixelColoring(id: String, pixelColoring: PixelColoring2) {
        // The float is written before the field file. If writing the file fails, the stored
        // progress already holds the new value.
        context.writeFloat(getProgressKey(id), pixelColoring.getProgress())
        // outputStream() truncates an existing file, so every save rewrites all cells.
        DataOutputStream(getProgressFieldFile(id).outputStream().buffered()).use { output ->
            pixelColoring.field.pixels.forEach { output.writeInt(it.color) }
        }
    }

    /**
     * Every id maps to a file named by that id inside the progress directory.
     */
    private fun getProgressFieldFile(id: String) = File(context.getDirectory(ColorFolders.PROGRESS).toString() + File.separator + id)
}

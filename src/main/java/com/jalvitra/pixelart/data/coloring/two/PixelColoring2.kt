package com.jalvitra.pixelart.data.coloring.two

import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette
import com.jalvitra.pixelart.data.coloring.core.PixelColoring
import java.io.DataInputStream
import java.io.File

/**
 * A 2D coloring whose saved progress is a flat file holding one int per cell, in the same
 * row-by-row order as field.pixels.
 */
class PixelColoring2(
    field: Field2,
    fieldColorPalette: FieldColorPalette,
) : PixelColoring<Field2, Point2>(field, fieldColorPalette) {

    /**
     * Reads one int per cell, row by row, as PixelColoringRepository2Impl writes them, and paints
     * each nonzero one again, so the palette counts follow.
     */
    override fun restore(progressFile: File) {
        DataInputStream(progressFile.inputStream().buffered()).use { input ->
            for (index in field.pixels.indices) {
                // The cell index splits into column and row, so with width 5 index 7 is (2, 1). A
                // file shorter than the field throws EOFException.
                paintPoint(arrayOf(index % field.width, index / field.width), input.readInt())
            }
        }
    }
}

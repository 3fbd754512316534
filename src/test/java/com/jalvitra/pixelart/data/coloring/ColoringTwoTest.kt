/*
 * Tests the 2D coloring repository on a 16 x 16 asset. It covers palette counts, how right and
 * wrong paint affect progress and number display, completion, and save and reload with the color
 * preview.
 */
package com.jalvitra.pixelart.data.coloring

import android.graphics.Color
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.two.PixelColoringRepository2Impl
import com.jalvitra.pixelart.data.coloring.two.generatePreviewBitmap
import com.jalvitra.pixelart.utils.colorToGrayScale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's picture assets/imgs/characters (4).png: 16 x 16, a dark triangle on yellow. */
@RunWith(RobolectricTestRunner::class)
class ColoringTwoTest {

    private val picture = "characters (4).png"
    private val yellow = Color.rgb(242, 194, 48)
    private val dark = Color.rgb(47, 46, 60)

    @Test
    fun onlyTheRightColorCountsUntilThePictureIsComplete() {
        val coloring = PixelColoringRepository2Impl(App.instance).getPixelColoring(picture)
        val field = coloring.field

        // 16 x 16 = 256 pixels, made of 158 yellow and 98 dark. Yellow is more frequent, so it
        // gets index 1.
        assertEquals(256, field.totalPixels)
        assertEquals(listOf(Triple(yellow, 158, 1), Triple(dark, 98, 2)),
            coloring.fieldColorPalette.fieldColors.map { Triple(it.color, it.total, it.index) })
        assertEquals(2, field.getPoint(7, 2).colorNumber)

        // Wrong paint: the pixel shows dark but keeps its number (showNum 1), and progress stays
        // at 0.
        coloring.paintPoint(arrayOf(0, 0), dark)
        assertEquals(dark, field.getPoint(0, 0).bwOrColor)
        assertEquals(1, field.getPoint(0, 0).showNum)
        assertEquals(0f, coloring.getProgress())

        // Repainting with the right yellow hides the number and counts one of 256 pixels, so
        // progress is 100 / 256, about 0.39 percent.
        coloring.paintPoint(arrayOf(0, 0), yellow)
        assertEquals(0, field.getPoint(0, 0).showNum)
        assertEquals(100f / 256, coloring.getProgress(), 0.001f)
        assertFalse(coloring.isCompleted)

        // Pixels are stored row by row, so index i sits at x = i % 16, y = i / 16.
        field.pixels.forEachIndexed { i, point -> coloring.paintPoint(arrayOf(i % 16, i / 16), point.origColor) }
        assertTrue(coloring.isCompleted)
        assertEquals(listOf(158, 98), coloring.fieldColorPalette.fieldColors.map { it.colored })
    }

    @Test
    fun savedProgressIsRestoredAndThePreviewShowsItInColor() {
        val repository = PixelColoringRepository2Impl(App.instance)
        assertEquals(0f, repository.getProgress(picture))

        val coloring = repository.getPixelColoring(picture)
        coloring.paintPoint(arrayOf(0, 0), yellow)
        coloring.paintPoint(arrayOf(7, 2), dark)
        // (1, 0) is yellow, so this dark paint is stored but not counted.
        coloring.paintPoint(arrayOf(1, 0), dark)
        repository.savePixelColoring(picture, coloring)

        val restored = PixelColoringRepository2Impl(App.instance).getPixelColoring(picture)
        // The wrong paint is saved as well: every pixel's painted color matches after reload.
        assertEquals(coloring.field.pixels.map { it.color }, restored.field.pixels.map { it.color })
        assertEquals(listOf(1, 1), restored.fieldColorPalette.fieldColors.map { it.colored })
        // Two correct pixels out of 256 give 200 / 256 percent.
        assertEquals(200f / 256, repository.getProgress(picture), 0.001f)

        val preview = generatePreviewBitmap(restored.field)
        assertEquals(yellow, preview.getPixel(0, 0))
        assertEquals(dark, preview.getPixel(7, 2))
        // (8, 2) was never painted, so it shows the gray of its dark original.
        assertEquals(colorToGrayScale(dark), preview.getPixel(8, 2))
    }
}

package com.jalvitra.pixelart.data.coloring

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.jalvitra.pixelart.data.coloring.two.PixelColoringRepository2Impl
import com.jalvitra.pixelart.data.coloring.two.generatePreviewBitmap
import com.jalvitra.pixelart.utils.colorToGrayScale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColoringTwoTest {

    // 3 x 2 cells: red red blue / empty red blue
    private val context = ByteArrayOutputStream().let { png ->
        val colors = intArrayOf(Color.RED, Color.RED, Color.BLUE, Color.TRANSPARENT, Color.RED, Color.BLUE)
        Bitmap.createBitmap(colors, 3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        contextWithAssets(mapOf("imgs/pic.png" to png.toByteArray()))
    }

    @Test
    fun onlyTheRightColorCountsAndEmptyCellsAreLeftOut() {
        val coloring = PixelColoringRepository2Impl(context).getPixelColoring("pic.png")
        val field = coloring.field

        assertEquals(5, field.totalPixels)
        assertEquals(listOf(Color.RED to 1, Color.BLUE to 2), coloring.fieldColorPalette.fieldColors.map { it.color to it.index })
        assertEquals(listOf(1, 1, 2, 0, 1, 2), field.pixels.map { it.colorNumber })

        coloring.paintPoint(arrayOf(0, 0), Color.BLUE)
        assertEquals(Color.BLUE, field.getPoint(0, 0).bwOrColor)
        assertEquals(1, field.getPoint(0, 0).showNum)
        assertEquals(0f, coloring.getProgress())

        coloring.paintPoint(arrayOf(0, 0), Color.RED)
        coloring.paintPoint(arrayOf(0, 1), Color.RED)
        assertEquals(0, field.getPoint(0, 0).showNum)
        assertEquals(20f, coloring.getProgress())
        assertFalse(coloring.isCompleted)

        listOf(1 to 0, 1 to 1).forEach { (x, y) -> coloring.paintPoint(arrayOf(x, y), Color.RED) }
        listOf(2 to 0, 2 to 1).forEach { (x, y) -> coloring.paintPoint(arrayOf(x, y), Color.BLUE) }
        assertTrue(coloring.isCompleted)
        assertEquals(listOf(3, 2), coloring.fieldColorPalette.fieldColors.map { it.colored })
    }

    @Test
    fun savedProgressIsRestoredAndSetsTheProgress() {
        val repository = PixelColoringRepository2Impl(context)
        assertEquals(0f, repository.getProgress("pic.png"))

        val coloring = repository.getPixelColoring("pic.png")
        coloring.paintPoint(arrayOf(0, 0), Color.RED)
        coloring.paintPoint(arrayOf(2, 1), Color.BLUE)
        coloring.paintPoint(arrayOf(1, 1), Color.BLUE)
        repository.savePixelColoring("pic.png", coloring)

        val restored = PixelColoringRepository2Impl(context).getPixelColoring("pic.png")
        assertEquals(coloring.field.pixels.map { it.color }, restored.field.pixels.map { it.color })
        assertEquals(listOf(1, 1), restored.fieldColorPalette.fieldColors.map { it.colored })
        assertEquals(40f, repository.getProgress("pic.png"))
    }

    @Test
    fun previewShowsPaintedCellsInColorAndTheRestInGray() {
        val coloring = PixelColoringRepository2Impl(context).getPixelColoring("pic.png")
        coloring.paintPoint(arrayOf(0, 0), Color.RED)
        coloring.paintPoint(arrayOf(1, 1), Color.BLUE)

        val preview = generatePreviewBitmap(coloring.field)

        assertEquals(Color.RED, preview.getPixel(0, 0))
        assertEquals(Color.BLUE, preview.getPixel(1, 1))
        assertEquals(colorToGrayScale(Color.RED), preview.getPixel(1, 0))
        assertEquals(Color.TRANSPARENT, preview.getPixel(0, 1))
    }
}

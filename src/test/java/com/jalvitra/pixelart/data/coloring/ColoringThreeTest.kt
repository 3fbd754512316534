package com.jalvitra.pixelart.data.coloring

import android.app.Application
import android.graphics.Color
import com.jalvitra.pixelart.data.coloring.three.factories.PixelColoringFactory3
import com.jalvitra.pixelart.data.coloring.three.preview.ThreePreviewFactory
import com.jalvitra.pixelart.utils.colorToGrayScale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColoringThreeTest {

    /**
     * One block as the eight vertices PlyParser averages; the file holds x, z, y.
     */
    private fun block(x: Int, y: Int, z: Int, color: Int) = (0 until 8).joinToString("\r\n") {
        "${x / 10f - 0.45f} ${z / 10f - 0.45f} ${y / 10f - 0.45f} ${Color.red(color)} ${Color.green(color)} ${Color.blue(color)}"
    }

    // Three red blocks at the back, two blue and a green one; (0, 0, 1) and (1, 0, 1) stand in
    // front of (0, 0, 0) and (1, 0, 0).
    private val blocks = listOf(
        block(0, 0, 0, Color.RED), block(1, 0, 0, Color.RED), block(1, 1, 0, Color.RED),
        block(0, 1, 0, Color.BLUE), block(0, 0, 1, Color.BLUE), block(1, 0, 1, Color.GREEN),
    )
    private val ply = (listOf("ply", "format ascii 1.0", "element vertex ${blocks.size * 8}", "end_header") + blocks)
        .joinToString("\r\n")

    // MockSchemeDataSourceImpl reads every model at once, so each gets this scheme.
    private val context = contextWithAssets(
        (listOf("super1", "super2", "army1", "base", "beardo1", "beardo2", "beardo3", "beardo4", "beau",
            "bedroll1", "bridget", "bro", "chef", "cop1", "costume1", "costume3", "costume4", "eskimo", "goth1",
            "goth2", "goth3", "hazmat1", "headphones", "robot", "zombie1", "zombie2", "zombie3", "zombie4"))
            .associate { "chr_$it.ply" to ply.toByteArray() }
    )

    @Test
    fun blocksAreNumberedByColorFrequencyAndOnlyTheRightColorCounts() {
        val coloring = PixelColoringFactory3(context).create("3d_1")

        assertEquals(6, coloring.field.totalPixels)
        assertEquals(3, coloring.field.getPoint(1, 0, 1).colorNumber)
        assertEquals(listOf(Color.RED to 1, Color.BLUE to 2, Color.GREEN to 3),
            coloring.fieldColorPalette.fieldColors.map { it.color to it.index })

        coloring.paintPoint(0, 0, 0, Color.BLUE)
        assertEquals(0, coloring.fieldColorPalette.totalColoredPixels)

        coloring.paintPoint(0, 0, 0, Color.RED)
        assertEquals(50f / 3, coloring.getProgress(), 0.001f)

        coloring.field.point3s.forEach { coloring.paintPoint(it, it.origColor) }
        assertTrue(coloring.isCompleted)
        coloring.restart()
        assertFalse(coloring.field.point3s.any { it.isColored() })
    }

    @Test
    fun previewShowsTheFrontBlocksColoredOrInGray() {
        val coloring = PixelColoringFactory3(context).create("3d_1")
        coloring.paintPoint(0, 0, 1, Color.BLUE)

        val preview = ThreePreviewFactory().create(coloring.field)

        assertEquals(2 to 2, preview.width to preview.height)
        // The bottom row is y 0, where the blocks at z 1 hide those behind them.
        assertEquals(Color.BLUE, preview.getPixel(0, 1))
        assertEquals(colorToGrayScale(Color.GREEN), preview.getPixel(1, 1))
        assertEquals(colorToGrayScale(Color.BLUE), preview.getPixel(0, 0))
        assertEquals(colorToGrayScale(Color.RED), preview.getPixel(1, 0))
    }
}

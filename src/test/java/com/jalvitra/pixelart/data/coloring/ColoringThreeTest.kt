/*
 * Loads the 3d_1 model through PixelColoringFactory3. It checks palette numbering, that only
 * matching paint counts, the progress figure, the gray-and-color preview, and that restart clears
 * every block.
 */
package com.jalvitra.pixelart.data.coloring

import android.graphics.Color
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.three.factories.PixelColoringFactory3
import com.jalvitra.pixelart.data.coloring.three.preview.ThreePreviewFactory
import com.jalvitra.pixelart.utils.colorToGrayScale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 3d_1 is the app's assets/chr_super1.ply: two blocks wide, two red rows under a row of skin. */
@RunWith(RobolectricTestRunner::class)
class ColoringThreeTest {

    /**
     * These must match the RGB values in the PLY file exactly, or the palette assertions fail.
     */
    private val red = Color.rgb(224, 68, 58)
    private val skin = Color.rgb(240, 200, 160)

    @Test
    fun blocksAreNumberedByColorFrequencyAndOnlyTheRightColorCounts() {
        val coloring = PixelColoringFactory3(App.instance).create("3d_1")

        assertEquals(6, coloring.field.totalPixels)
        // Four red blocks rank before two skin blocks, so red gets index 1.
        assertEquals(listOf(red to 1, skin to 2), coloring.fieldColorPalette.fieldColors.map { it.color to it.index })
        assertEquals(2, coloring.field.getPoint(1, 2, 0).colorNumber)

        coloring.paintPoint(0, 0, 0, skin)
        // Block (0, 0, 0) is red, so painting it skin adds nothing.
        assertEquals(0, coloring.fieldColorPalette.totalColoredPixels)
        coloring.paintPoint(0, 0, 0, red)
        // One correct block out of six gives 100 / 6, about 16.67 percent.
        assertEquals(50f / 3, coloring.getProgress(), 0.001f)

        // The bottom row is y 0.
        val preview = ThreePreviewFactory().create(coloring.field)
        // The preview is two blocks wide and three high. Bitmap row 2 is the bottom row (y 0), so
        // the painted block shows in color at (0, 2) and its unpainted neighbour shows gray.
        assertEquals(2 to 3, preview.width to preview.height)
        assertEquals(red, preview.getPixel(0, 2))
        assertEquals(colorToGrayScale(red), preview.getPixel(1, 2))
        // Pixel (0, 0) is in the top row, which is skin, and is still unpainted.
        assertEquals(colorToGrayScale(skin), preview.getPixel(0, 0))

        coloring.field.point3s.forEach { coloring.paintPoint(it, it.origColor) }
        assertTrue(coloring.isCompleted)
        coloring.restart()
        assertFalse(coloring.field.point3s.any { it.isColored() })
    }
}

/*
 * Tests the shared coloring core: a palette built from a flat color list, and PlyParser turning
 * ASCII PLY vertices into block points.
 */
package com.jalvitra.pixelart.data.coloring

import android.graphics.Color
import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette
import com.jalvitra.pixelart.data.coloring.core.transformToFieldColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColoringCoreTest {

    @Test
    fun paletteCountsColorsMostFrequentFirstAndCreditsOnlyKnownColors() {
        // The 0 entry takes no palette slot. RED (3) ranks ahead of BLUE (2), and indices start at
        // 1.
        val palette = FieldColorPalette(listOf(Color.BLUE, Color.RED, 0, Color.RED, Color.RED, Color.BLUE).transformToFieldColors())

        assertEquals(listOf(Color.RED to 3, Color.BLUE to 2), palette.fieldColors.map { it.color to it.total })
        assertEquals(listOf(1, 2), palette.fieldColors.map { it.index })
        palette.add(Color.RED)
        palette.add(Color.GREEN)
        // GREEN is not in the palette, so only the RED add counts.
        assertEquals(1, palette.totalColoredPixels)
    }

    @Test
    fun plyParserAveragesEightVerticesIntoOneBlockAndDropsDuplicates() {
        val cube = { r: Int -> (0 until 8).joinToString("\r\n") { "0.25 0.125 -0.25 $r 0 0" } }
        val ply = listOf("ply", "format ascii 1.0", "element vertex 16", "end_header", cube(255), cube(255)).joinToString("\r\n")

        val points = PlyParser().parsePlyString(ply)

        // The 16 vertices form two identical cubes of eight, which collapse to one point.
        assertEquals(1, points.size)
        // x from x, y from z and z from y, each (v + 0.5) * 10
        assertEquals(listOf(7, 2, 6), points[0].let { listOf(it.x, it.y, it.z) })
        // Color channels 255 0 0 give Color.RED.
        assertEquals(Color.RED, points[0].origColor)
    }
}

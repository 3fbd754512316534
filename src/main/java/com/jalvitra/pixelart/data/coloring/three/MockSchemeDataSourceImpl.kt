/*
 * Supplies 3D coloring schemes by parsing bundled PLY asset files into point lists. getAll parses
 * all twenty-eight assets on its first call and caches the result, so later calls reuse the list
 * without reading the assets again. getConcrete scans that list by id and returns null for an
 * unknown id. If opening or reading an asset throws IOException, the cache stays unset and the
 * next call starts over.
 */
package com.jalvitra.pixelart.data.coloring.three

import android.content.Context
import android.graphics.Color
import com.jalvitra.pixelart.data.coloring.PlyParser
import com.jalvitra.pixelart.data.coloring.three.models.Field3
import com.jalvitra.pixelart.data.coloring.three.models.Point3
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

class MockSchemeDataSourceImpl @Inject constructor(
    @ApplicationContext
    val context: Context
): SchemeDataSource {

    /**
     * Null until the first getAll completes; the list is then kept and reused.
     */
    private var cache: List<Field3>? = null

    private var plyParser = PlyParser()

    @Throws(IOException::class)
    override fun getAll(): List<Field3> {
        // Every asset is parsed in this one pass, so the first call pays the whole read cost.
        if (cache == null) {
            cache = listOf(
                Field3("3d_1", getPointFromPlyAssetFile("chr_super1.ply")),
                Field3("3d_2", getPointFromPlyAssetFile("chr_super2.ply")),
                Field3("3d_3", getPointFromPlyAssetFile("chr_army1.ply")),
                Field3("3d_4", getPointFromPlyAssetFile("chr_base.ply")),
                Field3("3d_5", getPointFromPlyAssetFile("chr_beardo1.ply")),
                Field3("3d_6", getPointFromPlyAssetFile("chr_beardo2.ply")),
                Field3("3d_7", getPointFromPlyAssetFile("chr_beardo3.ply")),
                Field3("3d_8", getPointFromPlyAssetFile("chr_beardo4.ply")),
                Field3("3d_9", getPointFromPlyAssetFile("chr_beau.ply")),
                Field3("3d_10", getPointFromPlyAssetFile("chr_bedroll1.ply")),
                Field3("3d_11", getPointFromPlyAssetFile("chr_bridget.ply")),
                Field3("3d_12", getPointFromPlyAssetFile("chr_bro.ply")),
                Field3("3d_13", getPointFromPlyAssetFile("chr_chef.ply")),
                Field3("3d_14", getPointFromPlyAssetFile("chr_cop1.ply")),
                Field3("3d_15", getPointFromPlyAssetFile("chr_costume1.ply")),
                Field3("3d_16", getPointFromPlyAssetFile("chr_costume3.ply")),
                Field3("3d_17", getPointFromPlyAssetFile("chr_costume4.ply")),
                Field3("3d_18", getPointFromPlyAssetFile("chr_eskimo.ply")),
                Field3("3d_19", getPointFromPlyAssetFile("chr_goth1.ply")),
                Field3("3d_20", getPointFromPlyAssetFile("chr_goth2.ply")),
                Field3("3d_21", getPointFromPlyAssetFile("chr_goth3.ply")),
                Field3("3d_22", getPointFromPlyAssetFile("chr_hazmat1.ply")),
                Field3("3d_23", getPointFromPlyAssetFile("chr_headphones.ply")),
                Field3("3d_24", getPointFromPlyAssetFile("chr_robot.ply")),
                Field3("3d_25", getPointFromPlyAssetFile("chr_zombie1.ply")),
                Field3("3d_26", getPointFromPlyAssetFile("chr_zombie2.ply")),
                Field3("3d_27", getPointFromPlyAssetFile("chr_zombie3.ply")),
                Field3("3d_28", getPointFromPlyAssetFile("chr_zombie4.ply")),
            )
        }

        // Non-null here because the branch above has assigned it.
        return cache!!
    }

    @Throws(IOException::class)
    private fun getPointFromPlyAssetFile(filename: String) : List<Point3> {
        // Reads the whole asset as text and closes the reader through use before handing the
        // string to the parser.
        return context.assets.open(filename).reader().buffered().use {
            it.readText()
        }.let {
            plyParser.parsePlyString(it)
        }
    }

    @Throws(IOException::class)
    override fun getConcrete(id: String): Field3? {
        // Goes through getAll, so a lookup made before any getAll triggers the full asset load.
        return getAll().firstOrNull { it.id == id }
    }

    /**
     * Builds a hand-made scheme at construction: four 5×8 walls at z 0, z 6, x 0 and x 6, a 5×5
     * floor at y 0, and five extra points, for a total of 4×40 + 25 + 5 = 190 points.
     */
    private val cup = let {
        val twoDScheme = ArrayList<Point3>()

        for (x in 1..5) {
            for (y in 1..8) {
                twoDScheme.add(Point3(x, y, 0, Color.GREEN))
            }
        }

        for (x in 1..5) {
            for (y in 1..8) {
                twoDScheme.add(Point3(x, y, 6, Color.BLUE))
            }
        }

        for (x in 1..5) {
            for (y in 1..8) {
                // Here the loop variable x supplies the z coordinate, so these points lie in the
                // plane x = 0.
                twoDScheme.add(Point3(0, y, x, Color.RED))
            }
        }

        for (x in 1..5) {
            for (y in 1..8) {
                twoDScheme.add(Point3(6, y, x, Color.YELLOW))
            }
        }

        for (x in 1..5) {
            for (z in 1..5) {
                twoDScheme.add(Point3(x, 0, z, Color.DKGRAY))
            }
        }

        // These cyan points at x 7 to 8, y 3 to 6 and z 3 sit outside the x = 6 wall.
        twoDScheme.add(Point3(7, 6, 3, Color.CYAN))
        twoDScheme.add(Point3(8, 6, 3, Color.CYAN))
        twoDScheme.add(Point3(8, 5, 3, Color.CYAN))
        twoDScheme.add(Point3(8, 4, 3, Color.CYAN))
        twoDScheme.add(Point3(7, 3, 3, Color.CYAN))

        Field3(
            id = "3d_3",
            point3s = twoDScheme,
        )
    }
}

/*
 * Builds a PixelColoring3 for a scheme id. It loads the scheme points, derives a palette from
 * their original colours, and stamps each point with the index of its palette entry. The points
 * are changed in place, so the PixelColoring3 it returns carries points whose colorNumber is
 * already set.
 */
package com.jalvitra.pixelart.data.coloring.three.factories

import android.content.Context

import com.jalvitra.pixelart.data.coloring.core.FieldColor
import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette
import com.jalvitra.pixelart.data.coloring.core.transformToFieldColors
import com.jalvitra.pixelart.data.coloring.three.MockSchemeDataSourceImpl
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3
import com.jalvitra.pixelart.data.coloring.three.models.Point3

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PixelColoringFactory3 @Inject constructor(
    @ApplicationContext
    applicationContext: Context
) {

    /**
     * The lazy delegate creates the data source on the first call to create and reuses it after
     * that.
     */
    private val schemeDataSource by lazy { MockSchemeDataSourceImpl(applicationContext) }

    fun create(id: String): PixelColoring3 {
        // An unknown id fails with a generic Exception that names the id.
        val schemeData = schemeDataSource.getConcrete(id)
            ?: throw Exception("Cannot find scheme data 3 with id = $id")
        val colors = schemeData.point3s.map { it.origColor }.toIntArray()
        val fieldColors = colors.toList().transformToFieldColors()
        // The lookup takes the first palette entry whose color matches, and it scans the whole
        // list for each point.
        val getFieldColor: (color: Int) -> FieldColor? = { color ->
            fieldColors.find { it.color == color }
        }
        updatePixels(schemeData.point3s, getFieldColor)
        val fieldColorPalette = FieldColorPalette(fieldColors)
        return PixelColoring3(schemeData, fieldColorPalette)
    }

    private fun updatePixels(
        points: List<Point3>,
        getFieldColor: (color: Int) -> FieldColor?
    ): List<Point3> {
        points.forEach { point ->
            val color = point.origColor
            val fieldColor = getFieldColor.invoke(color)
            // A colour with no palette entry gets number 0.
            val colorNumber = fieldColor?.index ?: 0

            point.colorNumber = colorNumber
        }
        // The returned list is the same one that was passed in. create ignores it and relies on
        // the in-place writes.
        return points
    }


}

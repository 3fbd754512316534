/*
 * Finds a hint cell, which is the first cell in a column-major scan whose original color matches
 * and whose current color differs. It returns null without scanning when the prompt count is zero
 * or less. One prompt is consumed only when a cell is found.
 */
package com.jalvitra.pixelart.ui.color.color

import android.graphics.Point
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.data.coloring.two.Point2
import com.jalvitra.pixelart.models.Bonus

/**
 * Бонус подсказка - незакрашенная область, которую следует закрасить
 */
class PromptSearcher(private val field: Field2) {

    fun search(color: Int): Point? {
        if(App.bonusRepository.getCount(Bonus.Type.prompt) <= 0) {
            return null; //no bonus
        }
        val point = tryFindPromptForColor(color)
        if(point != null)
            App.bonusRepository.tryUseOne(Bonus.Type.prompt)
        return point
    }

    private fun tryFindPromptForColor(color: Int): Point? {
        for (i in 0 until field.width) for (j in 0 until field.height) {
            val point: Point2 = field.getPoint(i, j)
            // Matches both unpainted and wrongly painted cells of this color.
            if (color == point.origColor && point.origColor != point.color) {
                return Point(i, j)
            }
        }
        return null
    }
}

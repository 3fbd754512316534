/*
 * Scans the whole field and collects every cell whose original color equals the tapped cell's.
 * Unlike the magic stick, it keeps cells that are already painted correctly.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.data.coloring.two.Point2
import com.jalvitra.pixelart.models.Bonus

/**
 * Закрашивает на всём поле все пиксели того же исходного цвета, что и выбранный
 */
class PouringUsing(private val field: Field2) :
    BonusUsing(Bonus.Type.pour, field) {
    protected override fun calculatePins(x: Int, y: Int): ArrayList<Pin> {
        val pins = ArrayList<Pin>()
        val color: Int = field.getPoint(x, y).origColor

        pinsPos = 0
        // Column-major scan: x is outer and y inner, so pins come out grouped by column.
        for (i in 0 until field.width) for (j in 0 until field.height) {
            val point: Point2 = field.getPoint(i, j)
            if (point.origColor == color) {
                pins.add(Pin(i, j))
            }
        }

        return pins
    }
}

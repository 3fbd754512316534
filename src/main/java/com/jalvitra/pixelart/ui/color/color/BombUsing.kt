/*
 * Bomb bonus: picks every not-yet-used cell whose straight-line distance from the tapped cell is
 * at most a fifth of the field's shorter side. Each picked cell is marked used so it is taken only
 * once.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.models.Bonus

class BombUsing(private val field2: Field2) : BonusUsing(Bonus.Type.bomb, field2) {

    override fun calculatePins(x: Int, y: Int): ArrayList<Pin> {

        val pins = arrayListOf<Pin>()
        // Integer division: a 23x40 field gives a radius of 4. Fields with a side under 5 cells
        // give 0, so only the tapped cell qualifies.
        var radius = Math.min(field2.width, field2.height) / 5
        pinsPos = 0

        for (xi in 0 until field2.width) {
            for (yi in 0 until field2.height) {
                if (isCordsNotUsed(xi, yi) && calculateDistanceBetweenPoints(x, y, xi, yi) <= radius) {
                    pins.add(Pin(xi, yi))
                    setCordsUsed(xi, yi)
                }
            }
        }

        return pins
    }

    private fun calculateDistanceBetweenPoints(x1: Int, y1: Int, x2: Int, y2: Int): Double {

        val dy = Math.abs(y2 - y1)
        val dx = Math.abs(x2 - x1)

        return Math.hypot(dy.toDouble(), dx.toDouble())
    }
}

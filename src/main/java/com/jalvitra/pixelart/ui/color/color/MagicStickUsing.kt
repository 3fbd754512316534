/*
 * Flood-fills outward from the tapped cell across its four side neighbours, collecting every
 * connected cell with the same original color. BonusUsing's used-cell marks ensure each cell is
 * added once. Cells already painted correctly are removed before the list is returned.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.data.coloring.two.Point2
import com.jalvitra.pixelart.models.Bonus

class MagicStickUsing(private val field2: Field2) :
    BonusUsing(Bonus.Type.magicStick, field2) {
    override fun calculatePins(x: Int, y: Int): ArrayList<Pin> {
        val pins = ArrayList<Pin>()

        // The match is on the tapped cell's original color, not its current paint.
        val color: Int = field2.getPoint(x, y).origColor
        pinsPos = 0

        // Marking the start first keeps its neighbours from adding it back.
        setCordsUsed(x, y)
        var basePins = ArrayList<Pin>()

        var ring = ArrayList<Pin>()
        ring.add(Pin(x, y))
        // Breadth-first passes: ring is the current frontier and basePins gathers its new
        // neighbours. Example: start (2,2) with four matching neighbours gives pins=[(2,2)] after
        // pass one and a ring of four for pass two.
        while (true) {
            for (pin in ring) {
                val cx = pin.x
                val cy = pin.y
                if (isCordsNotUsedAndEqualColor(cx!! + 1, cy!!, color)) {
                    basePins.add(Pin(cx + 1, cy))
                    setCordsUsed(cx + 1, cy)
                }
                if (isCordsNotUsedAndEqualColor(cx - 1, cy, color)) {
                    basePins.add(Pin(cx - 1, cy))
                    setCordsUsed(cx - 1, cy)
                }
                if (isCordsNotUsedAndEqualColor(cx, cy + 1, color)) {
                    basePins.add(Pin(cx, cy + 1))
                    setCordsUsed(cx, cy + 1)
                }
                if (isCordsNotUsedAndEqualColor(cx, cy - 1, color)) {
                    basePins.add(Pin(cx, cy - 1))
                    setCordsUsed(cx, cy - 1)
                }
            }

            pins.addAll(ring)
            ring.clear()
            ring.addAll(basePins)

            //Ограничение числа проверок, для исключения Out of Memory
            if (basePins.size == 0 || pins.size > 1000000) {
                //убираем уже правильно закрашенные пиксели
                pins.removeAll {
                    // The filter runs only after the loop, so the size cap counts correctly
                    // colored cells too.
                    val point: Point2 = field2.getPoint(it.x!!, it.y!!)
                    point.origColor == point.color
                }
                break
            }
            // Starts the next frontier empty. ring already holds copies of the old entries.
            basePins = ArrayList()
        }

        return pins
    }
}

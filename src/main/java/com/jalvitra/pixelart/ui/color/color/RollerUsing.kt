/*
 * Collects unpainted or wrong cells in a square around the tap, limited to the number of roller
 * bonuses held. It charges that many bonuses and reports each cell to the listener as it goes.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.models.Bonus
import kotlin.math.max
import kotlin.math.min

/**
 * Закрашивает квадратную область вокруг выбранной точки
 */
class RollerUsing(
    private val field2: Field2,
    private val bonusProcessListener: BonusProcessListener?,
) : BonusUsing(Bonus.Type.roller, field2) {


    protected override fun calculatePins(x: Int, y: Int): ArrayList<Pin> {
        var count: Int
        val pins = ArrayList<Pin>()
        // Half-side is the smaller dimension divided by 14, capped at 20. Example: 300x200 gives
        // 200/14 = 14. 560x560 gives 40, capped to 20. Fields under 14 cells give 0, which means
        // an empty range.
        val sizeUfo = min(field2.width, field2.height) / 14
        val sizeUfoMax = 20
        val size = min(sizeUfo, sizeUfoMax)

        pinsPos = 0

        val minX = max(x - size, 0)
        // Upper bounds are exclusive in the loops, so clamping to width/height stays in range.
        // With x=5 and size=3, columns 2 to 7 are covered.
        val maxX = min(x + size, field2.width)
        val minY = max(y - size, 0)
        val maxY = min(y + size, field2.height)

        // Each collected cell consumes one of these, so count caps the pin total.
        count = App.bonusRepository.getCount(Bonus.Type.roller)

        if (count <= 0) {
            return pins //no bonus, return empty pins
        }

        var pin: Pin? = null
        // This loop's x hides the method parameter x.
        for (x in minX until maxX) for (j in minY until maxY) {
            // Skips cells already colored correctly or already taken.
            if (!isRightColoredPin(x, j) && isCordsNotUsed(x, j) && count > 0) {
                pin = Pin(x, j)
                pins.add(pin)
                setCordsUsed(x, j)
                // Each pin is reported with false. The last one is reported again with true after
                // the loop.
                if (bonusProcessListener != null) bonusProcessListener.onPinUpdated(pin, false)
                count--
            }
        }

        // Charges exactly the number of pins collected.
        App.bonusRepository.tryUseBonus(pins.size, Bonus.Type.roller)

        if (pin != null && bonusProcessListener != null) {
            bonusProcessListener.onPinUpdated(pin, true)
        }

        return pins
    }

    /**
     * Discards the returned list, so the listener callbacks are the only output of an activation.
     */
    override fun activation(x: Int, y: Int) {
        isActivated = true
        calculatePins(x, y)
    }
}

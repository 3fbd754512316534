/*
 * Base for a bonus applied to a Field2. activation computes the target cells once through the
 * subclass's calculatePins, drops cells already coloured correctly, and uses one bonus only if any
 * cells remain. process then returns one pin per call until the list runs out, which marks the
 * bonus completed and lets canRecycle return true. usedCords stops a cell from being picked twice.
 * isNotSleepTime reports whether enough time has passed since the last process call.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.data.coloring.two.isNotInBounds
import com.jalvitra.pixelart.models.Bonus

abstract class BonusUsing(val type: Bonus.Type, private val field2: Field2) {

    var isCompleted: Boolean = false
    var isActivated: Boolean = false
    var pinsPos: Int = 0
    val pins = ArrayList<Pin>()
    /**
     * Keyed by x + width*y. On a field 10 wide, cell (3,2) maps to 23.
     */
    private val usedCords = HashMap<Int, Boolean>()
    var processLastTime = 0L

    protected fun isCordsNotUsedAndEqualColor(x: Int, y: Int, color: Int): Boolean {
        // A neighbour outside the field (a fill reaching an edge) is never of the same colour.
        return !field2.isNotInBounds(x, y) && field2.getPoint(x, y).origColor == color && usedCords[x + field2.width * y] == null
    }

    protected fun isCordsNotUsed(x: Int, y: Int): Boolean {
        return usedCords[x + field2.width * y] == null
    }

    protected fun setCordsUsed(x: Int, y: Int) {
        usedCords[x + field2.width * y] = true
    }

    protected abstract fun calculatePins(x: Int, y: Int): ArrayList<Pin>

    open fun activation(x: Int, y: Int) {
        isActivated = true

        // With no bonuses left, activation ends completed and without pins, so canRecycle is true
        // at once.
        if (App.bonusRepository.getCount(type) <= 0) {
            isCompleted = true
            return
        }

        pins.addAll(calculatePins(x, y))
        // Cells already correct are removed, so if every target cell is already correct no bonus
        // is used.
        pins.removeAll { isRightColoredPin(it.x!!, it.y!!) }
        if (pins.isNotEmpty()) {
            App.bonusRepository.tryUseOne(type)
        }
    }

    protected fun isRightColoredPin(x: Int, y: Int): Boolean {
        val point = field2.getPoint(x, y)
        return point.origColor == point.color
    }

    fun checkCompleted() {
        if (pinsPos >= pins.size && isActivated) {
            isCompleted = true
        }
    }

    open fun process(): Pin? {
        processLastTime = System.currentTimeMillis()

        // Once the pins are exhausted, the list is cleared and pinsPos reset. Completion is set
        // only if activated, so polling before activation returns null without finishing.
        if (pinsPos >= pins.size) {
            if (isActivated) {
                isCompleted = true
            }
            pins.clear()
            pinsPos = 0
            return null
        }

        val pin = pins[pinsPos]
        pinsPos++

        return pin
    }

    fun isNotSleepTime(): Boolean {
        // More than 500 pins allows a pin every 1 ms instead of every 10 ms, so large batches
        // finish sooner.
        val speed = if (pins.size > 500) {
            1
        } else {
            10
        }
        return (System.currentTimeMillis() - processLastTime > speed)
    }

    fun canRecycle(): Boolean {
        return isCompleted && isActivated
    }

}

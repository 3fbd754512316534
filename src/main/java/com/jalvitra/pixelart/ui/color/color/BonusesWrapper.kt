/*
 * Tracks which bonus type is selected and turns touches into bonus usings on field2. Tap bonuses
 * (magicStick, pour, bomb) each create a new using activated at the touched cell, with at most
 * three in flight. Roller keeps one RollerUsing for every touch. process() must be called
 * repeatedly: it steps each using once per pin, reports each pin to bonusProcessListener, then
 * drops usings that can be recycled.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.ui.color.color.gesture.GesturesWrapper

class BonusesWrapper {

    var promptSearcher: PromptSearcher? = null

    var field2: Field2? = null
        set(value) {
            field = value
            field?.let {
                promptSearcher = PromptSearcher(it)
            }
        }

    var bonusProcessListener: BonusProcessListener? = null

    /**
     * Created on the first roller touch and never cleared here, so later roller touches reuse it.
     */
    private var rollerUsing: RollerUsing? = null
    // maximum number of bonus usings processed at the same time
    private val usingPoolSize = 3
    private val usings: MutableList<BonusUsing> = mutableListOf()

    private var activeBonusType: Bonus.Type? = null

    fun getActiveBonusType(): Bonus.Type? = activeBonusType

    fun selectBonus(type: Bonus.Type) {
        this.activeBonusType = type
    }

    fun deselect() {
        activeBonusType = null
    }

    private fun use(x: Int, y: Int) {
        if (field2 == null) return

        // With three usings in flight, further taps are dropped, not queued.
        if (usings.size < usingPoolSize) {
            var newUsing: BonusUsing? = null

            if (activeBonusType == Bonus.Type.magicStick) {
                newUsing = MagicStickUsing(field2!!)
            }
            else if (activeBonusType == Bonus.Type.pour) {
                newUsing = PouringUsing(field2!!)
            }
            else if (activeBonusType == Bonus.Type.bomb) {
                newUsing = BombUsing(field2!!)
            }

            newUsing?.let { n ->
                n.activation(x, y)
                usings.add(n)
            }
        }
    }

    // returns true - if selected some bonus type
    // returns false - if not bonus selected
    fun handleTouch(x: Int, y: Int, gestureMode: Int?): Boolean {
        if (activeBonusType != null) {
            when(activeBonusType) {
                Bonus.Type.magicStick,
                Bonus.Type.pour,
                Bonus.Type.bomb -> {
                    // A drag uses nothing, yet true is still returned, so the touch counts as
                    // handled.
                    if (gestureMode == null || gestureMode != GesturesWrapper.DRAG) {
                        use(x, y)
                    }
                    return true
                }
                Bonus.Type.roller -> {
                    if (rollerUsing == null) {
                        // field2!! throws if field2 was never set.
                        rollerUsing = RollerUsing(field2!!, bonusProcessListener)
                    }
                    rollerUsing?.activation(x, y)
                    return true
                }
                else -> {}
            }
        }

        return false
    }

    fun process() {
        // u.process() runs pins.size times, and only the last call passes true; for example, 4
        // pins give false, false, false, true.
        usings.toMutableList().forEach { u ->
            repeat(u.pins.size) { i ->
                u.process()?.let { p ->
                    bonusProcessListener?.onPinUpdated(p, i == u.pins.size - 1)
                }
            }

            u.checkCompleted()
        }

        // Removing recyclable usings frees pool slots for new taps.
        usings.removeAll { u ->
            return@removeAll u.canRecycle()
        }
    }
}

/*
 * Callback that receives each pin a bonus produces, with a notify flag.
 */
package com.jalvitra.pixelart.ui.color.color

interface BonusProcessListener {
    fun onPinUpdated(pin: Pin, shouldNotify: Boolean)
}

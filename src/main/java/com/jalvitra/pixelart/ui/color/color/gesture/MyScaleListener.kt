package com.jalvitra.pixelart.ui.color.color.gesture

/**
 * Notified with the total scale after each pinch step.
 */
interface MyScaleListener {
    fun onScale(scale: Float)
}

/*
 * Callback contract that receives the new zoom level after each pinch step.
 */
package com.jalvitra.pixelart.ui.color.color.gesture

interface OnScaleListener {
    fun onScale(scale: Float)
}

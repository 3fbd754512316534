/*
 * Callback contract that receives the touched field cell and the current gesture mode.
 */
package com.jalvitra.pixelart.ui.color.color.gesture

interface SurfaceActions {
    fun onTouchPixel(pixelX: Int, pixelY: Int, gestureMode: Int)
}

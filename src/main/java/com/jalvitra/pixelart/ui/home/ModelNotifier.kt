/*
 * Callback for passing one changed PixelArt to whoever displays it.
 */
package com.jalvitra.pixelart.ui.home

import com.jalvitra.pixelart.data.coloring.core.PixelArt

interface ModelNotifier {
    fun updateModel(pixelArt: PixelArt)
}

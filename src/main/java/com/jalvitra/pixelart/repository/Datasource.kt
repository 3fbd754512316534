/*
 * Base type for sources exposing their PixelArt items as one list.
 */
package com.jalvitra.pixelart.repository

import com.jalvitra.pixelart.data.coloring.core.PixelArt

abstract class Datasource {

    abstract val items: List<PixelArt>

}

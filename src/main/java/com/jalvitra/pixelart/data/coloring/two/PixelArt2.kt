package com.jalvitra.pixelart.data.coloring.two

import com.jalvitra.pixelart.data.coloring.core.PixelArt

/**
 * A 2D picture of the catalogue; the resource name is also its id, under which the asset
 * imgs/<id> is found. A difficultHigh picture shows difficulty 3 of 4 instead of 1.
 */
class PixelArt2(
    resourceName: String,
    premium: Boolean = false,
    val unlockProgressCells: Int = 0,
    difficultHigh: Boolean = false,
) : PixelArt(resourceName, premium, if (difficultHigh) 3 else 1)

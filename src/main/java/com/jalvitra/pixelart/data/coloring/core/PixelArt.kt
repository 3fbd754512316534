package com.jalvitra.pixelart.data.coloring.core

/**
 * A picture of the catalogue; the id also names its asset.
 */
open class PixelArt(
    val id: String,
    var isPremium: Boolean = false,
    val difficulty: Int = 1,
    var progress: Int = 0,
)

/*
 * Extends PixelArt with an unlockProgressCells count that defaults to 0. The other parameters pass
 * straight to the base.
 */
package com.jalvitra.pixelart.data.coloring.three.models

import com.jalvitra.pixelart.data.coloring.core.PixelArt

class PixelArt3(
    id: String,
    premium: Boolean = false,
    difficulty: Int = 1,
    progress: Int = 0,
    val unlockProgressCells: Int = 0,
) : PixelArt(id, premium, difficulty, progress)

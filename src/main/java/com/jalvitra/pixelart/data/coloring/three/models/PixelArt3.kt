package com.jalvitra.pixelart.data.coloring.three.models

import com.jalvitra.pixelart.data.coloring.core.PixelArt

/**
 * Defaults give a free, difficulty-1 artwork with no progress.
 */
class PixelArt3(
    id: String,
    isPremium: Boolean = false,
    difficulty: Int = 1,
    progress: Int = 0
) : PixelArt(id, isPremium, difficulty, progress)

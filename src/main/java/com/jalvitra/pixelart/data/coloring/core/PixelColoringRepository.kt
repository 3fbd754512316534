package com.jalvitra.pixelart.data.coloring.core

/**
 * Coloring is the concrete saved state type for one image id.
 */
interface PixelColoringRepository<Coloring> {

    fun getPixelColoring(id: String): Coloring

    fun getProgress(id: String): Float

    fun savePixelColoring(id: String, pixelColoring: Coloring)
}

/**
 * The preference key under which both kinds keep an image's progress, so a listing reads either.
 */
fun getProgressKey(id: String) = "image_progress_$id"

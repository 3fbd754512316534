/*
 * Loads a stored preview bitmap for a pixel art asynchronously, and saves one.
 */
package com.jalvitra.pixelart.data.coloring.core

import android.graphics.Bitmap

interface PreviewRepository {

    suspend fun getPreview(pixelArt: PixelArt): Bitmap?

    fun savePreview(pixelArt: PixelArt, bitmap: Bitmap)
}

package com.jalvitra.pixelart.utils

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Black for a light color, white for a dark one: the text color that reads on it.
 */
fun Int.blackOrWhite(): Int = if (luminance(this) > 0.5f) Color.BLACK else Color.WHITE

/**
 * From 0 to 1. Pure red gives 0.299 and pure green 0.587, so red gets white text and green gets
 * black.
 */
private fun luminance(color: Int): Float =
    (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f

fun colorToGrayScale(color: Int): Int {
    val gray = (luminance(color) * 255).roundToInt()
    // Alpha is kept, so transparent pixels stay transparent.
    return Color.argb(Color.alpha(color), gray, gray, gray)
}

fun Bitmap.grayScale(): Bitmap {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        pixels[i] = colorToGrayScale(pixels[i])
    }
    // A new bitmap; the receiver is left unchanged.
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

/**
 * Scales so that the longer side is maxSide, keeping the proportions.
 */
fun Bitmap.scaleRelativeMaxSide(maxSide: Float): Bitmap {
    val scale = maxSide / max(width, height)
    // max(1, …) keeps a thin side from rounding to zero: 1000x4 at maxSide 100 gives 100x1.
    return Bitmap.createScaledBitmap(this, max(1, (width * scale).roundToInt()), max(1, (height * scale).roundToInt()), false)
}

/**
 * Scales up so that the width is at least minWidth; a wider bitmap is returned as it is.
 */
fun scaleToMinWidth(bitmap: Bitmap, minWidth: Int, filter: Boolean): Bitmap? {
    if (bitmap.width >= minWidth) return bitmap
    // For example, 100x50 with minWidth 300 becomes 300x150.
    val height = (bitmap.height.toFloat() * minWidth / bitmap.width).roundToInt()
    return Bitmap.createScaledBitmap(bitmap, minWidth, max(1, height), filter)
}

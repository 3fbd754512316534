package com.jalvitra.pixelart.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * A screen whose shorter side is at least 600dp counts as a tablet.
 */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

/**
 * Distinct JVM name; it would otherwise clash with isTablet(Context) in the same file class.
 */
@JvmName("isTabletOf")
fun Context.isTablet(): Boolean = isTablet(this)

/**
 * One short buzz of ms milliseconds.
 */
fun vibratePhone(context: Context, ms: Long) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect exists from API 26; older releases take the plain millisecond overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(ms)
    }
}

/**
 * Distinct JVM name, for the same clash with vibratePhone(Context, Long).
 */
@JvmName("vibratePhoneOf")
fun Context.vibratePhone(ms: Long) = vibratePhone(this, ms)

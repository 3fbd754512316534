package com.jalvitra.pixelart.utils

import android.content.Context
import java.io.File

/**
 * A folder of the app's private storage, made on first use.
 */
fun getDirectory(context: Context, name: String): File = File(context.filesDir, name).apply { mkdirs() }

/**
 * Distinct JVM name; it would otherwise clash with getDirectory(Context, String).
 */
@JvmName("getDirectoryOf")
fun Context.getDirectory(name: String): File = getDirectory(this, name)

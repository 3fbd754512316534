package com.jalvitra.pixelart.data.coloring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The application context with the given files as its assets (the resource step packs no
 * assets): they are zipped into an apk that a fresh AssetManager reads.
 */
fun contextWithAssets(files: Map<String, ByteArray>): Context {
    val apk = File.createTempFile("assets", ".apk").apply { deleteOnExit() }
    ZipOutputStream(apk.outputStream()).use { zip ->
        files.forEach { (name, bytes) ->
            zip.putNextEntry(ZipEntry("assets/$name"))
            zip.write(bytes)
            zip.closeEntry()
        }
    }
    val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
    AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
    return object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getAssets() = assets
    }
}

/*
 * Loads bitmaps from the "imgs/" asset folder or from files, and saves bitmaps to files as PNG.
 */
package com.jalvitra.pixelart.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalvitra.pixelart.data.Const.assetImageFolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageExtractor {
    fun getBitmapFromAsset(context: Context, filePath: String): Bitmap? {
        val assetManager = context.assets
        var bitmap: Bitmap? = null
        try {
            // The asset path is assetImageFolder plus filePath, so "a.png" opens "imgs/a.png". A
            // missing asset gives an IOException, which is caught, and the method returns null.
            val inputStream = assetManager.open(assetImageFolder + filePath)
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (ignored: IOException) {
        }
        return bitmap
    }

    fun getBitmapFromFile(file: File): Bitmap? {
        return BitmapFactory.decodeFile(file.path)
    }

    fun saveBitmap(bitmap: Bitmap, file: File) {
        if (!file.exists()) {
            file.createNewFile()
        }
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 0 is ignored. The whole image is encoded in memory
        // first, then written over the file's contents.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        val byteArray = stream.toByteArray()
        FileOutputStream(file).use { fileOutputStream ->
            fileOutputStream.write(byteArray)
            fileOutputStream.flush()
        }
    }
}

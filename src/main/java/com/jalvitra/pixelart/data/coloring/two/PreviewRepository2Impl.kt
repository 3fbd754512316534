/*
 * Builds preview bitmaps for pixel art and caches them as PNG files in a previews directory, with
 * each file named by the art id. getPreview first tries the cached file. On a miss, a PixelArt2
 * loads its full asset, records the asset's size through the metadata repository and saves a
 * grayscale copy. Any other art is rendered by ThreePreviewFactory from the field of its stored
 * coloring. Both miss paths write through savePreview, which scales and encodes the image, and
 * getPreview then decodes the saved file, so a freshly built preview is returned in its cached,
 * scaled form.
 */
package com.jalvitra.pixelart.data.coloring.two

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.jalvitra.pixelart.data.ImageExtractor
import com.jalvitra.pixelart.data.coloring.core.FieldMetadata
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3
import com.jalvitra.pixelart.data.coloring.three.preview.ThreePreviewFactory
import com.jalvitra.pixelart.utils.getDirectory
import com.jalvitra.pixelart.utils.grayScale
import com.jalvitra.pixelart.utils.scaleRelativeMaxSide

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PreviewRepository2Impl @Inject constructor(
    @ApplicationContext val context: Context,
    private val fieldMetadataRepository: FieldMetadataRepository,
    private val pixelColoringRepository: PixelColoringRepository<PixelColoring3>,
) : PreviewRepository {

    /**
     * The factory is built here, not injected, so it lives as long as this repository instance.
     */
    private val threePreviewFactory = ThreePreviewFactory()

    /**
     * Serves a cached PNG from the previews directory when one decodes; otherwise builds one,
     * saves it, and reads it back once.
     */
    override suspend fun getPreview(pixelArt: PixelArt): Bitmap? = withContext(Dispatchers.IO) {
        val id = pixelArt.id
        val previewFile = getPreviewFile(id)
        // If the file exists but decodes to null, execution falls through and the preview is
        // rebuilt, which overwrites the file.
        if (previewFile.exists()) {
            try {
                val fis = FileInputStream(previewFile.toString())
                val bitmap = BitmapFactory.decodeStream(fis)
                fis.close()
                if (bitmap != null) return@withContext bitmap
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e(LOG_TAG, "Load preview exception: ${Unit}")
            }
        }
        // Only PixelArt2 uses the asset path; every other PixelArt subtype is assumed to have a
        // coloring in the variant-3 repository.
        when (pixelArt) {
            is PixelArt2 -> {
                val fullBitmap = ImageExtractor.getBitmapFromAsset(context, id)
                if (fullBitmap == null) {
                    Log.e(LOG_TAG, "Cannot load asset bitmap for image $id")
                    return@withContext null
                }
                // The metadata stores the full asset dimensions, recorded before savePreview
                // scales the image down to the preview limit.
                fieldMetadataRepository.saveMetadata(
                    id, FieldMetadata(fullBitmap.width, fullBitmap.height)
                )
                savePreview(pixelArt, fullBitmap.grayScale())
            }

            else -> {
                // The coloring's field is the only input to the rendered preview.
                val coloring = pixelColoringRepository.getPixelColoring(pixelArt.id)
                val bitmap = threePreviewFactory.create(coloring.field)
                savePreview(pixelArt, bitmap)
            }
        }
        // If saving failed silently, the file is missing or does not decode, and null is returned.
        return@withContext try {
            FileInputStream(previewFile).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }

    override fun savePreview(pixelArt: PixelArt, bitmap: Bitmap) {
        val previewFile = getPreviewFile(pixelArt.id)
        if (!previewFile.exists()) {
            previewFile.createNewFile()
        }
        val fos = try {
            FileOutputStream(previewFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }
        try {
            // PNG is lossless, so Android ignores the quality argument of 0 in the compress call
            // below.
            val scaled = bitmap.scaleRelativeMaxSide(PIXEL_ART_PREVIEW_MAX_SIZE)
            scaled.compress(Bitmap.CompressFormat.PNG, 0, fos)
            scaled.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                fos.close()
            } catch (_: IOException) {
            }
        }
    }

    private fun getPreviewFile(id: String): File {
        // The path is the previews directory, a separator and the raw id with no extension, so
        // each id maps to exactly one file.
        return File("${getDirectory(context, DIR_NAME)}${File.separator}${id}")
    }

    private companion object {
        private const val DIR_NAME = "previews"
        private const val LOG_TAG = "Preview"
        /**
         * The size is a Float because scaleRelativeMaxSide takes a float limit.
         */
        private const val PIXEL_ART_PREVIEW_MAX_SIZE = 256f
    }
}

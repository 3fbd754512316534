/*
 * Stores 3D coloring sessions as JSON strings in a dedicated preferences file and falls back to
 * the factory for ids with nothing saved. Saving also writes the progress percentage under the
 * shared progress key and sends an analytics event, so getProgress can answer without decoding the
 * session.
 */
package com.jalvitra.pixelart.data.coloring.three

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.getProgressKey
import com.jalvitra.pixelart.data.coloring.three.factories.PixelColoringFactory3
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3
import com.jalvitra.pixelart.utils.getDirectory
import com.jalvitra.pixelart.utils.readFloat
import com.jalvitra.pixelart.utils.writeFloat
import java.io.File

class PixelColoringRepository3Impl(
    val context: Context,
): PixelColoringRepository<PixelColoring3> {

    val pixelColoring3Prefs: SharedPreferences by lazy {
        context.getSharedPreferences("pixel_coloring_3", Context.MODE_PRIVATE)
    }

    val pixelColoringFactory by lazy {
        PixelColoringFactory3(context)
    }

    override fun getProgress(id: String): Float {
        return context.readFloat(getProgressKey(id), 0f)
    }

    private fun saveProgress(id: String, progress: Float) {
        context.writeFloat(getProgressKey(id), progress)
    }

    override fun getPixelColoring(id: String): PixelColoring3 {
        // An unsaved id yields an empty string, which Gson parses to null, so the elvis operator
        // falls through to a fresh session from the factory.
        return pixelColoring3Prefs.getString(id, "")
            .let {
                Gson().fromJson(it, PixelColoring3::class.java)
            } ?: pixelColoringFactory.create(id)
    }

    /**
     * Joins the "progress" directory from getDirectory with the id as the file name.
     */
    private fun getProgressFieldFile(id: String) = File(context.getDirectory("progress").toString() + File.separator + id)

    override fun savePixelColoring(id: String, pixelColoring: PixelColoring3) {
        // Progress is taken from the session's palette totals before the session is serialized.
        val progress = pixelColoring.getProgress()
        saveProgress(id, progress)

        SendAnalyticsEvent.call(
            "save_field3",
            mutableMapOf("progress" to progress),
        )

        Gson().toJson(pixelColoring)
            .also {
                // apply writes to disk asynchronously, but the in-memory preferences hold the new
                // value at once, so an immediate getPixelColoring sees it.
                pixelColoring3Prefs.edit().putString(id, it).apply()
            }
    }
}

/*
 * Offers three fixed music compositions and remembers which one is selected under the key
 * "music_composition_selected". The selected id is read from storage on every call, and changes
 * reach observers through updateLiveData. init posts the stored id once, so observers get a
 * starting value.
 */
package com.jalvitra.pixelart.repository

import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.models.MusicComposition
import com.jalvitra.pixelart.utils.readString
import com.jalvitra.pixelart.utils.writeStringImmediately

class MusicRepository {

    val updateLiveData = MutableLiveData<String>()

    fun getAllCompositions(): List<MusicComposition> {
        return listOf(
            MusicComposition(
                id = "inspiration",
                titleResId = R.string.inspiration,
                imageResId = R.drawable.inspiration,
                rawResId = R.raw.inspiring,
            ),

            MusicComposition(
                id = "relax",
                titleResId = R.string.relax,
                imageResId = R.drawable.relax,
                rawResId = R.raw.deep2,
            ),

            MusicComposition(
                id = "rain",
                titleResId = R.string.rain,
                imageResId = R.drawable.rain,
                rawResId = R.raw.rain,
            ),
        )
    }

    fun init() {
        val compositionId = getCompositionId()
        updateLiveData.postValue(compositionId)
    }

    fun getComposition(): MusicComposition? {
        val compositionId = getCompositionId()
        // Returns null when the stored id names no composition in the current list.
        return getAllCompositions().firstOrNull { it.id == compositionId }
    }

    fun getCompositionId(): String {
        // With nothing stored, falls back to the first composition, "inspiration".
        return readString(
            application = App.instance,
            key = "music_composition_selected",
            defaultValue = getAllCompositions()[0].id
        )
    }

    fun setCompositionId(compositionId: String) {
        // postValue delivers to observers later on the main thread, not during this call.
        updateLiveData.postValue(compositionId)
        writeStringImmediately(
            application = App.instance,
            key = "music_composition_selected",
            value = compositionId
        )
    }

}

/*
 * Reads and writes on/off preferences under keys of the form "preference_<enum name>". Unset keys
 * fall back to a fixed default table. Every change is posted to updateLiveData so observers can
 * read the flag again.
 */
package com.jalvitra.pixelart.repository

import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.utils.writeBooleanImmediately

class PreferenceRepository {

    val updateLiveData: MutableLiveData<Preference> = MutableLiveData()

    /**
     * A new map is built on each call. Any preference absent from it reads as false.
     */
    private fun getDefaultPreferences() = hashMapOf(
        Preference.VibrationMistake to true,
        Preference.MoveWithTwoFingers to false,
        Preference.MusicDuringColoring to false
    )

    fun isEnabled(preference: Preference): Boolean {
        return readBoolean(App.instance, "preference_$preference", getDefaultPreferences()[preference] ?: false)
    }

    fun setEnabled(preference: Preference, enabled: Boolean) {
        updateLiveData.postValue(preference)
        writeBooleanImmediately(App.instance, "preference_$preference", enabled)
    }

}

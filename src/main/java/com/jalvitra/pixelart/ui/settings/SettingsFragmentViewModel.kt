/*
 * Holds settings state: three boolean preferences read once from the preference repository at
 * construction, plus the music list, which is rebuilt whenever the music repository's update
 * LiveData fires. Each rebuild marks the composition matching the stored id and posts the list to
 * compositions. onBooleanPreferenceChanged writes a preference first, then mirrors it into the
 * matching LiveData.
 */
package com.jalvitra.pixelart.ui.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.models.MusicComposition
import com.jalvitra.pixelart.repository.Preference
import com.jalvitra.pixelart.repository.PreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SettingsFragmentViewModel @Inject constructor(@ApplicationContext context: Context) :
    BaseViewModel<SettingsFragmentNavigator>(context) {

    /**
     * Read from App at construction rather than injected, so App must have it set before this
     * ViewModel is created.
     */
    val preferenceRepository: PreferenceRepository = App.preferenceRepository
    val compositions = MutableLiveData<List<MusicComposition>>()
    val musicEnabled = MutableLiveData(
        preferenceRepository.isEnabled(Preference.MusicDuringColoring)
    )
    val moveWithTwoFingers = MutableLiveData(
        preferenceRepository.isEnabled(Preference.MoveWithTwoFingers)
    )
    val vibrationMistake = MutableLiveData(
        preferenceRepository.isEnabled(Preference.VibrationMistake)
    )
    /**
     * A lambda property that can be passed on as a (MusicComposition) -> Unit value. It only
     * stores the id and does not touch compositions itself.
     */
    val selectComposition = { composition: MusicComposition ->
        App.musicRepository.setCompositionId(composition.id)
    }

    // observeForever has no owner, so onCleared removes this observer.
    private val compositionObserver = Observer<String> {
        val compositionId = App.musicRepository.getCompositionId()
        val list = App.musicRepository.getAllCompositions()
        // Flags are only ever set to true here; the list is built fresh on each call, so only
        // the composition with the stored id is marked.
        list.forEach {
            if (it.id == compositionId)
                it.isSelected = true
        }
        // postValue delivers asynchronously, so observers of compositions see the new list on a
        // later main-thread pass.
        compositions.postValue(list)
    }

    init {
        // observeForever delivers any value the LiveData already holds right away, so the list may
        // be built during construction.
        App.musicRepository.updateLiveData.observeForever(compositionObserver)
    }

    override fun onCleared() {
        super.onCleared()
        App.musicRepository.updateLiveData.removeObserver(compositionObserver)
    }


    /**
     * A preference with no LiveData here falls into else: it is saved but nothing else changes.
     */
    fun onBooleanPreferenceChanged(
        preference: Preference,
        enabled: Boolean
    ) {
        preferenceRepository.setEnabled(preference, enabled)
        when (preference) {
            Preference.MusicDuringColoring -> {
                musicEnabled.postValue(enabled)
            }
            Preference.MoveWithTwoFingers -> {
                moveWithTwoFingers.postValue(enabled)
            }
            Preference.VibrationMistake -> {
                vibrationMistake.postValue(enabled)
            }
            else -> {
            }
        }
    }

}

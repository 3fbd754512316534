/*
 * Keeps a LiveData list of the repository's pixel arts, loading it on creation and reloading it
 * after every purchase update. Item clicks are passed to the navigator.
 */
package com.jalvitra.pixelart.ui.home.dailyreward

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RewardViewModel @Inject constructor(
    @ApplicationContext context: Context,
) : BaseViewModel<RewardNavigator>(context) {
    val pixelArts = MutableLiveData<List<PixelArt>>()

    /**
     * If the navigator is not yet set, a click does nothing.
     */
    val onClick: (PixelArt) -> Unit = { navigator?.openColorFragment(it) }

    // Every purchase update refreshes this view model's list until it is cleared.
    private val purchaseObserver = Observer<Boolean> {
        update()
    }

    init {
        // observeForever is not tied to a lifecycle, so onCleared must remove this observer.
        App.purchaseUpdate.observeForever(purchaseObserver)
        update()
    }

    override fun onCleared() {
        super.onCleared()
        App.purchaseUpdate.removeObserver(purchaseObserver)
    }

    fun update() {

        // postValue can be called from any thread and delivers the list on the main thread later.
        pixelArts.postValue(App.repository.getItems())

        Handler(Looper.getMainLooper()).postDelayed({
        }, 500)
    }
}

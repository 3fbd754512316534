/*
 * Holds the picture list for the category screen and a click handler that forwards to the
 * navigator. Items are loaded from App.repository when the ViewModel is created, on each purchase
 * update and whenever update is called. The purchase observer is registered in init and removed in
 * onCleared.
 */
package com.jalvitra.pixelart.ui.home.category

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

class CategoryViewModel @Inject constructor(
    @ApplicationContext context: Context
): BaseViewModel<CategoryNavigator>(context) {
    val pixelArts = MutableLiveData<List<PixelArt>>()
    /**
     * Taps are ignored while navigator is still null.
     */
    val onClick: (PixelArt) -> Unit = {
        navigator?.openColorFragment(it)
    }

    // Reloads items after any purchase update; observeForever has no owner, so onCleared removes
    // this observer.
    private val purchaseObserver = Observer<Boolean> {
        update()
    }

    init {
        // LiveData hands an already-set value to a new observer at once, so this may call update
        // before the explicit call below.
        App.purchaseUpdate.observeForever(purchaseObserver)
        update()
    }

    override fun onCleared() {
        super.onCleared()
        App.purchaseUpdate.removeObserver(purchaseObserver)
    }

    fun update() {
        // postValue allows calls from any thread; if it is posted several times before the main
        // thread runs, only the last list is delivered.
        pixelArts.postValue(App.repository.getItems())
        Handler(Looper.getMainLooper()).postDelayed({
        }, 500L)
    }
}

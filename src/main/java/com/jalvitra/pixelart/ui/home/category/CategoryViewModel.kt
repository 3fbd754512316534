package com.jalvitra.pixelart.ui.home.category

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CategoryViewModel @Inject constructor(
    @ApplicationContext context: Context
): BaseViewModel<CategoryNavigator>(context) {
    val skins = MutableLiveData<List<PixelArt>>()
    val onClick: (PixelArt) -> Unit = {
        navigator?.openColorFragment(it)
    }

    init {
        // Reloads items after any purchase update; observeForever has no owner, so this observer
        // stays registered for the life of the app.
        App.purchaseUpdate.observeForever {
            update()
        }
        update()
    }

    fun update() {
        // postValue lets update run off the main thread; rapid calls may collapse into only the
        // last list.
        skins.postValue(App.repository.getItems())
        Handler(Looper.getMainLooper()).postDelayed({
        }, 500L)
    }
}

/*
 * Keeps the Favorite tab's liked list in LiveData and reloads it from the app-wide liked
 * repository on request.
 */
package com.jalvitra.pixelart.ui.favorite

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.BaseNavigator
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FavoriteFragmentViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val previewRepository: PreviewRepository
) : BaseViewModel<BaseNavigator>(context) {

    /**
     * The liked pictures, newest first, as the liked repository stores them.
     */
    val liked = MutableLiveData<List<PixelArt>>()

    /**
     * Loaded at construction, so observers get a list without waiting for a change.
     */
    init {
        update()
    }

    fun update() {
        // postValue lets update() run off the main thread. Several posts before delivery leave
        // only the last list.
        liked.postValue(App.likedRepository.getAll())
    }
}

/*
 * Supplies the home screen with the pixel art list and a loading flag, and keeps the scroll
 * positions of its lists. Each purchase change reloads the list through update. That observer is
 * registered forever, so onCleared must remove it. Scroll states live in an in-memory Bundle keyed
 * by each RecyclerView's tag.
 */
package com.jalvitra.pixelart.ui.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HomeViewModel @Inject constructor(@ApplicationContext context: Context) :
    BaseViewModel<HomeNavigator>(context), RecyclerPositionRestorer {

    val pixelArts = MutableLiveData<List<PixelArt>>()
    val onClick = { item: PixelArt ->
    }

    var openReward = false
    var selectedTabIndex = 0

    private val purchaseObserver = Observer<Boolean> {
        update()
    }

    init {
        // If purchaseUpdate already holds a value, LiveData delivers it at once, so update can run
        // twice here.
        App.purchaseUpdate.observeForever(purchaseObserver)

        update()
    }

    override fun onCleared() {
        super.onCleared()
        App.purchaseUpdate.removeObserver(purchaseObserver)
    }


    fun update() {
        progress.postValue(true)
        pixelArts.postValue(App.repository.getItems())

        // The loading flag is cleared a fixed 500 ms later, not when loading ends; the items were
        // already fetched synchronously above.
        Handler(Looper.getMainLooper()).postDelayed({ progress.postValue(false) }, 500)
    }

    private val recyclerPositionBundle = Bundle()

    override fun savePosition(recyclerView: RecyclerView) {
        val key = "RecyclerPositionRestorer ${recyclerView.tag}"
        recyclerPositionBundle.putParcelable(key, recyclerView.layoutManager?.onSaveInstanceState())
    }

    override fun restorePosition(recyclerView: RecyclerView) {
        // The tag must be a non-null String here; for example, the tag "liked" gives the key
        // "RecyclerPositionRestorer liked".
        val key = "RecyclerPositionRestorer ${recyclerView.tag!! as String}"
        val parcelable = recyclerPositionBundle.getParcelable<Parcelable>(key)
        recyclerView.layoutManager?.onRestoreInstanceState(parcelable)

        // Saves again whenever scrolling stops, replacing any listener set earlier through
        // setOnScrollListener.
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    savePosition(recyclerView)
                }
            }
        })
    }

}

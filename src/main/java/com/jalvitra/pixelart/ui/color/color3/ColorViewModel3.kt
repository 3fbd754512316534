/*
 * Loads the saved PixelColoring3 for one artwork, exposes its palette as a ColorItem list and its
 * progress counts through LiveData, and writes a preview and the coloring back on save. init
 * fetches the coloring and sets pixelColoringLiveData. The observer registered at construction
 * then rebuilds colors and refreshes progress each time that value changes. Color choices are
 * forwarded to selectColorListener, which the view sets. When the coloring reports completion,
 * updateProgress queues the next artwork of its category and asks the navigator for the share
 * screen.
 */
package com.jalvitra.pixelart.ui.color.color3

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import com.jalvitra.pixelart.data.coloring.three.models.Field3
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3
import com.jalvitra.pixelart.data.coloring.three.preview.ThreePreviewFactory
import com.jalvitra.pixelart.repository.BonusRepository
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.color.core.OnSelectColorListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Holds the coloring of one artwork; init must run before field3Model, fieldColorPalette,
 * updateProgress or save, which read the loaded value with !!.
 */
class ColorViewModel3 @Inject constructor(
    @ApplicationContext context: Context,
    val pixelColoringRepository: PixelColoringRepository<PixelColoring3>,
    val previewRepository: PreviewRepository,
    val bonusRepository: BonusRepository
    ) : BaseViewModel<ColorNavigator3>(context) {

    val title = MutableLiveData<String>()
    val colors = MutableLiveData<List<ColorItem>>()

    val totalPixels = MutableLiveData<Int>()
    val totalColoredPixels = MutableLiveData<Int>()

    /**
     * Only forwards the item; when selectColorListener is null the call does nothing.
     */
    val selectColor: (ColorItem) -> Unit = {
        Log.d("TAG", "selectColor")
        selectColorListener?.onSelectColor(it)
    }

    val pixelColoringLiveData = MutableLiveData<PixelColoring3>()

    init {
        // Runs on every new value, so each reload replaces the color list and progress counts.
        pixelColoringLiveData.observeForever {
            initColors()
            updateProgress()
        }
    }

    val field3Model: Field3
        get() = pixelColoringLiveData.value!!.field

    val fieldColorPalette: FieldColorPalette
        get() = pixelColoringLiveData.value!!.fieldColorPalette
    var id: String? = null


    fun init(itemId: String, itemName: String) {
        this.id = itemId
        this.title.value = itemName
        val coloring = pixelColoringRepository.getPixelColoring(itemId)
        // Setting value synchronously lets the observer run at once, so colors is filled before
        // init returns.
        pixelColoringLiveData.value = coloring
    }

    private fun initColors() {
        val items = mutableListOf<ColorItem>()
        // Builds one ColorItem per field color, in palette order.
        pixelColoringLiveData.value!!.fieldColorPalette.fieldColors.forEach {
            val item = ColorItem(it)
            items.add(item)
        }
        colors.value = items
        colors.postValue(items)
    }

    var selectColorListener: OnSelectColorListener? = null

    fun updateProgress() {
        val coloring = pixelColoringLiveData.value!!
        totalPixels.postValue(this.field3Model.totalPixels)
        totalColoredPixels.postValue(fieldColorPalette.totalColoredPixels)
        // Reposts the same list instance; LiveData notifies on every post, so observers redraw
        // after item flags changed in place.
        colors.postValue(colors.value)

        if (coloring.isCompleted) {
            // Queue the next artwork in the first category listing it, then show the share screen
            val categories = App.categoryRepository.getCategories()
            // Example: if id is the second of three items in the first matching category,
            // itemIndex is 1 and the third item is queued. If id is last, getOrNull(itemIndex + 1)
            // is null and nothing is queued.
            val category = categories.firstOrNull { c -> c.items.any { it.id == id } }
            val items = category?.items.orEmpty()
            val itemIndex = items.indexOfFirst { it.id == id }
            // When no category lists id, items is empty and nothing is queued.
            val nextItem = items.getOrNull(itemIndex + 1)
            if (nextItem != null) App.repository.openWithAds(nextItem.id)

            navigator?.openShareFragment()
            return
        }
    }

    fun selectUncompletedColor() {
        // Returns quietly before colors is set. When every item is completed, nothing is selected.
        val items = this.colors.value ?: return
        for (item in items) {
            if (item.fieldColor.isCompleted) {
                continue
            }
            selectColor(item)
            return
        }
    }

    fun deselectColors() {
        // Requires colors to be set, which happens once init has given the observer a coloring.
        val items = this.colors.value!!
        items.forEach {
            it.isActive = false
        }
        colors.postValue(colors.value)
    }

    /**
     * Without a loaded coloring it returns without writing. Otherwise it stores the preview and
     * then the coloring under id, and id!! throws if init never ran.
     */
    fun save() {
        val coloring = pixelColoringLiveData.value ?: return
        val factory = ThreePreviewFactory()
        val preview = factory.create(field3Model)
        val item = PixelArt3(id!!)
        previewRepository.savePreview(item, preview)
        pixelColoringRepository.savePixelColoring(id!!, coloring)
    }
}

/*
 * Holds the state of the 3D builder screen for the fragment's data binding. Calling init loads a
 * PixelColoring3 by id into pixelColoringLiveData. Its observer then rebuilds the ColorItem list
 * from the palette and posts pixel totals. Color taps go from selectColor to the registered
 * listener. The fragment calls updateProgress after field edits and save on pause. Every accessor
 * that reads pixelColoringLiveData.value!! needs init to have run first, or it throws.
 */
package com.jalvitra.pixelart.ui.color.color3.builder

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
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

class Builder3dViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val pixelColoringRepository: PixelColoringRepository<PixelColoring3>,
    val previewRepository: PreviewRepository,
    val bonusRepository: BonusRepository,
) : BaseViewModel<Builder3dNavigator>(context) {

    /**
     * Set only by init; save and the fragment's analytics call read it with !!, so they need init
     * first.
     */
    var id: String? = null

    val pixelColoringLiveData = MutableLiveData<PixelColoring3>()
    /**
     * Throws until pixelColoringLiveData holds a value.
     */
    val field3Model: Field3
        get() = pixelColoringLiveData.value!!.field
    val fieldColorPalette: FieldColorPalette
        get() = pixelColoringLiveData.value!!.fieldColorPalette

    val title = MutableLiveData<String>()

    val colors = MutableLiveData<List<ColorItem>>()
    var selectColorListener: OnSelectColorListener? = null

    val totalPixels = MutableLiveData<Int>()
    val totalColoredPixels = MutableLiveData<Int>()

    /**
     * Does nothing unless selectColorListener is set, which the fragment does before calling init.
     */
    val selectColor: (ColorItem) -> Unit = {
        Log.d("TAG", "selectColor")
        selectColorListener?.onSelectColor(it)
    }

    /**
     * observeForever is not tied to a lifecycle owner, so every new coloring rebuilds the colors
     * and progress even with no active UI observer; initColors runs first because updateProgress
     * reposts colors.value.
     */
    init {
        pixelColoringLiveData.observeForever {
            initColors()
            updateProgress()
        }
    }

    fun init(
        itemId: String,
        itemName: String,
    ) {
        this.id = itemId
        title.postValue(itemName)
        val pixelColoring = pixelColoringRepository.getPixelColoring(itemId)
        // Setting value synchronously lets the caller read it right away and fires the observer
        // now.
        pixelColoringLiveData.value = pixelColoring
    }

    /**
     * Wraps each palette FieldColor in a new ColorItem, keeping palette order. Setting value
     * synchronously makes the list readable at once by updateProgress and selectUncompletedColor;
     * the post then notifies observers again.
     */
    private fun initColors() {
        val newColors = mutableListOf<ColorItem>()
        pixelColoringLiveData.value!!.fieldColorPalette.fieldColors.forEach {
            newColors.add(
                ColorItem(
                    fieldColor = it
                )
            )
        }
        colors.value = newColors
        colors.postValue(newColors)

    }

    /**
     * Reads the totals from the current model. Reposting the same colors list makes observers
     * redraw items whose state changed in place. The fragment calls this from onFieldUpdated.
     */
    fun updateProgress() {
        val pixelColoring = pixelColoringLiveData.value!!
        totalPixels.postValue(field3Model.totalPixels)
        totalColoredPixels.postValue(fieldColorPalette.totalColoredPixels)

        colors.postValue(
            colors.value
        )
    }

    /**
     * Selects the first color, in palette order, that is not completed, and then stops. If the
     * list is unset or every color is completed, nothing is selected.
     */
    fun selectUncompletedColor() {
        colors.value?.forEach { item ->
            if (!item.fieldColor.isCompleted) {
                selectColor(item)
                return
            }
        }
    }

    /**
     * Items are changed in place, then the same list is reposted so bound views refresh. Throws if
     * colors was never set.
     */
    fun deselectColors() {
        colors.value!!.forEach {
            it.isActive = false
        }
        colors.postValue(colors.value)
    }

    /**
     * Does nothing if no coloring is loaded. Otherwise it renders a preview bitmap from the field
     * and stores it, together with the coloring, under id.
     */
    fun save(){
        pixelColoringLiveData.value?.let {
            val bitmap = ThreePreviewFactory().create(field3Model)
            previewRepository.savePreview(PixelArt3(id!!),bitmap)
            pixelColoringRepository.savePixelColoring(id!!,it)
        }
    }
}

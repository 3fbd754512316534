/*
 * Holds the state of one coloring screen. init loads a PixelColoring2 by id and puts it into
 * pixelColoringLiveData, and the observer set up in the init block then rebuilds the color list
 * and progress for each new value. Views read colors, totalPixels and totalColoredPixels, and
 * selection goes out through selectColorListener. save writes a preview bitmap and the coloring
 * back to their repositories. init(itemId, itemName) must run before updateProgress,
 * deselectColors or the field getters, because they unwrap the coloring or the color list with !!.
 */
package com.jalvitra.pixelart.ui.color.color

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.data.coloring.core.FieldColorPalette
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.data.coloring.two.generatePreviewBitmap
import com.jalvitra.pixelart.repository.BonusRepository
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.color.core.OnSelectColorListener
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ColorViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val pixelColoringRepository: PixelColoringRepository<PixelColoring2>,
    val previewRepository: PreviewRepository,
    val bonusRepository: BonusRepository
) : BaseViewModel<ColorNavigator>(context) {

    var id: String? = null
    val pixelColoringLiveData = MutableLiveData<PixelColoring2?>()
    var selectColorListener: OnSelectColorListener? = null
    val title = MutableLiveData<String?>()
    val colors = MutableLiveData<MutableList<ColorItem>?>()
    val totalPixels = MutableLiveData<Int?>()
    val totalColoredPixels = MutableLiveData<Int?>()

    val selectColor: (colorItem: ColorItem) -> Unit = {
        Log.d("TAG", "selectColor")
        selectColorListener?.onSelectColor(it)
    }

    init {
        // observeForever needs no lifecycle owner, so this callback runs for every value from
        // construction on. The value must be non-null, since initColors and updateProgress unwrap
        // it.
        pixelColoringLiveData.observeForever {
            initColors()
            updateProgress()
        }
    }


    fun init(itemId: String, itemName: String) {
        id = itemId
        title.postValue(itemName)

        val pixelColoring2 = pixelColoringRepository.getPixelColoring(itemId)
        // Setting value directly fires the observer at once, so colors and progress exist before
        // init returns.
        pixelColoringLiveData.value = pixelColoring2
    }

    private fun initColors() {
        val fieldColorList = mutableListOf<ColorItem>()

        // Builds one ColorItem per palette entry, in palette order, so list positions match
        // palette positions.
        for (fieldColor in pixelColoringLiveData.value!!.fieldColorPalette.fieldColors) {
            fieldColorList.add(
                ColorItem(fieldColor)
            )
        }

        // Setting the value at once lets code on the same main-thread pass, such as
        // selectUncompletedColor, read the new list straight away. postValue then delivers the
        // same list again later.
        colors.value = fieldColorList
        colors.postValue(fieldColorList)
    }

    val field2Model: Field2
        get() {
            return pixelColoringLiveData.value!!.field
        }

    val fieldColorPalette: FieldColorPalette
        get() {
            return pixelColoringLiveData.value!!.fieldColorPalette
        }

    /**
     * Reposts both counters and the current list so observers redraw. While the coloring is
     * completed, each call asks the navigator to open the share screen again.
     */
    fun updateProgress() {
        val pixelColoring2 = pixelColoringLiveData.value!!
        totalPixels.postValue(field2Model.totalPixels)
        totalColoredPixels.postValue(fieldColorPalette.totalColoredPixels)
        // Reposting the same list object notifies observers of in-place changes to its ColorItems.
        colors.postValue(colors.value)

        if (pixelColoring2.isCompleted) {
            getNavigator()?.openShareFragment()
        }
    }

    /**
     * Picks the first ColorItem whose color is not completed, in palette order. It does nothing
     * when the list is null or every color is done.
     */
    fun selectUncompletedColor() {
        if (colors.value != null) {
            for (colorItem in colors.value!!) {
                if (!colorItem.fieldColor.isCompleted) {
                    selectColor.invoke(colorItem)
                    break
                }
            }
        }
    }

    /**
     * Clears isActive on every item, then reposts the list. Expects colors to be set already.
     */
    fun deselectColors() {
        for (color in colors.value!!) {
            color.isActive = false
        }
        colors.postValue(colors.value)
    }

    /**
     * Does nothing until a coloring is loaded. After that it relies on id, which init sets
     * together with the coloring.
     */
    fun save() {
        val pixelColoring = pixelColoringLiveData.value
        if (pixelColoring != null) {
            val preview = generatePreviewBitmap(field2Model)
            previewRepository.savePreview(
                PixelArt2(
                    id!!
                ), preview
            )
            pixelColoringRepository.savePixelColoring(id!!, pixelColoring)
        }
    }
}

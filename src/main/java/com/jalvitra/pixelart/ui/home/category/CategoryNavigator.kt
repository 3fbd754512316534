/*
 * Callbacks the category ViewModel uses to open a picture or its lock dialog.
 */
package com.jalvitra.pixelart.ui.home.category

import com.jalvitra.pixelart.base.BaseNavigator
import com.jalvitra.pixelart.data.coloring.core.PixelArt

interface CategoryNavigator: BaseNavigator {
    fun openLockDialog(itemId: String)
    fun openColorFragment(pixelArt: PixelArt)
}

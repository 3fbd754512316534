/*
 * Lets the reward view model request navigation to coloring or lock screens.
 */
package com.jalvitra.pixelart.ui.home.dailyreward

import com.jalvitra.pixelart.base.BaseNavigator
import com.jalvitra.pixelart.data.coloring.core.PixelArt

interface RewardNavigator : BaseNavigator {
    fun openColorFragment(pixelArt: PixelArt)
    fun openLockDialog(itemId: String)
}

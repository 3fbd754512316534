/*
 * Declares the screen actions the coloring view model can ask its host fragment to perform.
 */
package com.jalvitra.pixelart.ui.color.color3

import com.jalvitra.pixelart.base.BaseNavigator
import com.jalvitra.pixelart.models.Bonus

interface ColorNavigator3 : BaseNavigator {
    fun openInstructionDialog()
    fun openShareFragment()
    fun openPremiumFragment()
    fun openBonusForAdDialog(type: Bonus.Type)
}

/*
 * Lists the screen actions a view model can request; ColorFragment implements them and registers
 * through setNavigator.
 */
package com.jalvitra.pixelart.ui.color.color

import com.jalvitra.pixelart.base.BaseNavigator
import com.jalvitra.pixelart.models.Bonus

interface ColorNavigator : BaseNavigator {
    fun openShareFragment()

    fun openPremiumFragment()

    fun openInstructionDialog()

    fun openBonusForAdDialog(type: Bonus.Type)
}

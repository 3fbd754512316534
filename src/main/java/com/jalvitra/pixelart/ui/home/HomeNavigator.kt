/*
 * Navigation callbacks the home screen needs from its host.
 */
package com.jalvitra.pixelart.ui.home

import com.jalvitra.pixelart.base.BaseNavigator

interface HomeNavigator : BaseNavigator {
    fun openLockDialog(itemId: String)
    fun openSettingsFragment()
}

package com.jalvitra.pixelart.ui.settings

import com.jalvitra.pixelart.base.BaseNavigator

/**
 * Screen callbacks for the settings screen; adds nothing to BaseNavigator.
 */
interface SettingsFragmentNavigator : BaseNavigator {
}

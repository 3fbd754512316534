package com.jalvitra.pixelart.ui.main

import com.jalvitra.pixelart.base.BaseNavigator

/**
 * Screen callbacks for the main screen; adds nothing to BaseNavigator.
 */
interface MainFragmentNavigator : BaseNavigator {
}

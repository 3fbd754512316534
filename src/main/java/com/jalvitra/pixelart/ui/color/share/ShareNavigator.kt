/*
 * Lets the share view model ask its screen to open the rate dialog.
 */
package com.jalvitra.pixelart.ui.color.share

import com.jalvitra.pixelart.base.BaseNavigator

interface ShareNavigator : BaseNavigator {
  fun openRateDialog()
}

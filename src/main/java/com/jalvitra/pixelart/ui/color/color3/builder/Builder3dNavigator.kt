/*
 * Navigation contract for the 3D builder screen, adding nothing beyond BaseNavigator.
 */
package com.jalvitra.pixelart.ui.color.color3.builder

import com.jalvitra.pixelart.base.BaseNavigator

interface Builder3dNavigator : BaseNavigator {

}

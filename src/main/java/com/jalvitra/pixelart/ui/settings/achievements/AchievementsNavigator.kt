/*
 * Navigator for the achievements screen, adding nothing to BaseNavigator.
 */
package com.jalvitra.pixelart.ui.settings.achievements

import com.jalvitra.pixelart.base.BaseNavigator

interface AchievementsNavigator : BaseNavigator {
}

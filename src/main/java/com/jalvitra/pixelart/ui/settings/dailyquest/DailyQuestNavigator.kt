/*
 * Navigator for the daily quest screen, adding nothing to BaseNavigator.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest

import com.jalvitra.pixelart.base.BaseNavigator

interface DailyQuestNavigator : BaseNavigator {
}

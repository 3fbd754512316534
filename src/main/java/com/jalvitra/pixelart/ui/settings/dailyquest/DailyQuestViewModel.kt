/*
 * Daily quest view model that hands an injected application context to BaseViewModel and adds
 * nothing.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest

import android.content.Context

import com.jalvitra.pixelart.base.BaseViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DailyQuestViewModel @Inject constructor(@ApplicationContext context: Context)
    : BaseViewModel<DailyQuestNavigator>(context) {
}

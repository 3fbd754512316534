/*
 * Screen view model that passes an injected application context to BaseViewModel and adds nothing.
 */
package com.jalvitra.pixelart.ui.settings.achievements

import android.content.Context

import com.jalvitra.pixelart.base.BaseViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AchievementsViewModel @Inject constructor(@ApplicationContext context: Context)
    : BaseViewModel<AchievementsNavigator>(context) {

}

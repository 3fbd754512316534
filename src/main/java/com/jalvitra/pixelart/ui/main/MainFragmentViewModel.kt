package com.jalvitra.pixelart.ui.main

import android.content.Context
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Takes the application context, so the view model can outlive the fragment without holding an
 * activity.
 */
class MainFragmentViewModel @Inject constructor(@ApplicationContext context: Context) :
    BaseViewModel<MainFragmentNavigator>(context) {

    /**
     * The selected bottom navigation tab; it outlives the fragment's view, so the tab comes back
     * when the view is made again. Home is selected first.
     */
    var selectedItemId = R.id.home
}

/*
 * View model for the instruction screen, built with the injected application context. It adds
 * nothing to BaseViewModel.
 */
package com.jalvitra.pixelart.ui.instruction

import android.content.Context
import com.jalvitra.pixelart.base.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InstructionViewModel @Inject constructor(
    @ApplicationContext context: Context
) : BaseViewModel<InstructionNavigator>(context) {


}

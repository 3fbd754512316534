/*
 * Navigator contract for the instruction screen; adds nothing to BaseNavigator.
 */
package com.jalvitra.pixelart.ui.instruction

import com.jalvitra.pixelart.base.BaseNavigator

interface InstructionNavigator : BaseNavigator {

}

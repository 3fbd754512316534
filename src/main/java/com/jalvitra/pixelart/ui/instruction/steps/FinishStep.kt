/*
 * Final tutorial step that saves true under Const.INSTRUCTION, opens MainActivity and closes the
 * current activity.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import android.content.Intent
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.utils.writeBooleanImmediately

class FinishStep(
    val binding: LayoutInstruction2Binding,
    val colorViewModel: ColorViewModel
) : Step(binding) {

    override fun start() {
        // The flag is written before the activity switch.
        writeBooleanImmediately(activity, Const.INSTRUCTION, true)

        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        // finish removes this activity so Back does not return to the tutorial.
        activity.finish()
    }
}

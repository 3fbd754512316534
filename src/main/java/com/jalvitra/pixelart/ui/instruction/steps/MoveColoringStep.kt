/*
 * Coloring step of the tutorial. start() makes this step the surface view's field-update listener
 * and pulses the hold tip. Each later field update checks how many cells of the first palette
 * color are colored, then hides the tip and completes at 15.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.utils.gone
import com.jalvitra.pixelart.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoveColoringStep(
    val binding: LayoutInstruction2Binding,
    val colorViewModel: ColorViewModel
) :
    Step(binding), UpdateFieldListener {

    override fun start() {
        binding.colorSurfaceView.updateFieldListener = this
        binding.holdTip.visible()

        // The tip pulses: it grows to 1.2 over 200 ms, holds for 500 ms, then shrinks back to 1
        // over 500 ms; each animation is posted to the UI thread.
        coroutineScope.launch {
            activity.runOnUiThread {
                binding.holdTip.animate().scaleX(1.2F).scaleY(1.2F)
                    .setDuration(200).start()
            }

            delay(500)

            activity.runOnUiThread {
                binding.holdTip.animate().scaleX(1F).scaleY(1F)
                    .setDuration(500).start()

            }
        }
    }

    override fun onFieldUpdated() {
        // Only colors[0] counts, so 14 colored cells keeps waiting and 15 completes; the !! throws
        // if the list has no value yet.
        val isReady = colorViewModel.colors.value!![0].fieldColor.colored >= 15
        // The isCompleted check means updates after the threshold do not complete the step again.
        if (!isCompleted && isReady) {
            binding.holdTip.gone()
            complete()
        }
    }
}

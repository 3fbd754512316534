/*
 * A tutorial step that turns on tap-to-color on the surface, pulses the color tip once, and
 * completes when the first color's colored count reaches 3. start registers this step as the
 * surface's field-update listener, so each field change runs onFieldUpdated, which checks that
 * count.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import android.view.View
import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TapColoringStep(
    val binding: LayoutInstruction2Binding,
    val colorViewModel: ColorViewModel
) : Step(binding), UpdateFieldListener {

    override fun start() {
        binding.colorSurfaceView.apply {
            scaleEnabled = false
            coloringEnabled = true
            transitionEnabled = true
        }
        binding.colorSurfaceView.updateFieldListener = this
        binding.colorTip.visibility = View.VISIBLE
        // The tip grows to 1.2x over 200 ms, holds for 500 ms, then shrinks back over 500 ms. Each
        // animation goes through runOnUiThread because view animations must start on the UI
        // thread.
        coroutineScope.launch {
            activity.runOnUiThread {
                binding.colorTip.animate().scaleX(1.2f).scaleY(1.2f).apply {
                    duration = 200
                    start()
                }
            }
            delay(500)
            activity.runOnUiThread {
                binding.colorTip.animate().scaleX(1f).scaleY(1f).apply {
                    duration = 500
                    start()
                }
            }
        }
    }

    override fun onFieldUpdated() {
        // This assumes colors already holds a value with at least one entry. A count of 2 gives
        // false and 3 gives true.
        val isColored = colorViewModel.colors.value!![0].fieldColor.colored >= 3
        // The isCompleted check stops the tip from being hidden and complete from being called
        // again once the flag is set.
        if (!isCompleted && isColored) {
            binding.colorTip.visibility = View.GONE
            complete()
        }
    }
}

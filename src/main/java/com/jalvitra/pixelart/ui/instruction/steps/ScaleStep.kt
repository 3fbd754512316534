/*
 * Zoom step of the tutorial. start() turns coloring off, turns scaling and transition on,
 * registers this step as the surface view's scale listener and shows the skip button and a pulsing
 * scale tip. Each onScale call then asks the graph whether numbers are visible and completes the
 * step the first time they are.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.ui.color.color.gesture.OnScaleListener
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.utils.gone
import com.jalvitra.pixelart.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScaleStep(val binding: LayoutInstruction2Binding) :
    Step(binding), OnScaleListener {

    override fun start() {
        binding.skip.visible()
        // With coloring off, gestures in this step can only scale or transition the surface and
        // cannot paint cells.
        binding.colorSurfaceView.coloringEnabled = false
        binding.colorSurfaceView.scaleEnabled = true
        binding.colorSurfaceView.transitionEnabled = true
        binding.colorSurfaceView.setScaleListener(this)
        binding.scaleTip.visible()

        coroutineScope.launch {

            // The tip waits 200 ms, grows to 1.2 over 200 ms, holds for 500 ms, then shrinks back
            // over 500 ms.
            delay(200)
            activity.runOnUiThread {
                binding.scaleTip.visible()
                binding.scaleTip.animate()
                    .scaleX(1.2F)
                    .scaleY(1.2F)
                    .setDuration(200)
                    .start()
            }

            delay(500)
            activity.runOnUiThread {
                binding.scaleTip.animate()
                    .scaleX(1F)
                    .scaleY(1F)
                    .setDuration(500)
                    .start()
            }
        }
    }

    override fun onScale(scale: Float) {
        // The scale argument is ignored, and completion depends only on isNumberVisible(); graph!!
        // throws if the surface has no graph yet.
        if (!isCompleted && binding.colorSurfaceView.graph!!.isNumberVisible()) {
            binding.scaleTip.gone()
            complete()
        }
    }
}

/*
 * Guides the user to the pour bonus: the surface view's scaling and transitions are locked, and
 * the pour bonus count is observed so the step completes one second after that count changes.
 * After a one-second delay the view is zoomed out and centered, and a tap target highlights the
 * pour bonus, selecting it when tapped. Step supplies activity, coroutineScope, isCompleted and
 * complete().
 */
package com.jalvitra.pixelart.ui.instruction.steps

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.ui.instruction.steps.base.commonSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UsePourStep(val binding: LayoutInstruction2Binding, val colorViewModel: ColorViewModel) : Step(binding) {

    /**
     * Lets the observer ignore its first emission, so the count already present when observing
     * starts does not complete the step.
     */
    var isFirstObservation = true

    override fun start() {
        binding.colorSurfaceView.run {
            scaleEnabled = false
            transitionEnabled = false
        }
        App.bonusRepository.getCountLiveData(Bonus.Type.pour).observe(activity, {
            if (isFirstObservation) {
                isFirstObservation = false
            } else if (!isCompleted) {
                // Set before the delay so count changes arriving during the one-second wait don't
                // queue a second complete().
                isCompleted = true
                coroutineScope.launch {
                    delay(1000)
                    activity.runOnUiThread {
                        complete()
                    }
                }
            }
        })
        coroutineScope.launch {
            delay(1000)
            activity.runOnUiThread {
                binding.colorSurfaceView.run {
                    // Scaling is enabled only around scaleToMin() and centralize() and disabled
                    // again right after, leaving the view zoomed out, centered and locked.
                    scaleEnabled = true
                    transitionEnabled = false
                    scaleToMin()
                    centralize()
                    scaleEnabled = false
                    restart()
                }

                val target = TapTarget.forView(
                    binding.bonusPanel.getBonusView(Bonus.Type.pour),
                    "This is a target",
                    "We have the best targets, believe me"
                )
                TapTargetView.showFor(
                    activity,
                    target.commonSettings().targetRadius(60),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            binding.bonusPanel.selectBonus(Bonus.Type.pour)
                        }
                    })
            }
        }
    }
}

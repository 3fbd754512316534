/*
 * Tutorial step that highlights the magic stick bonus and finishes after its count changes once.
 * start() observes the magic stick count and skips the first value. On the next emission it marks
 * the step completed and calls complete() one second later on the UI thread. Separately, after a
 * one-second delay, it zooms the colour surface out, centres it and shows a TapTargetView on the
 * stick button.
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

class UseStickStep(val binding: LayoutInstruction2Binding, val colorViewModel: ColorViewModel) :
    Step(binding) {

    /**
     * Stays true until the first LiveData emission has been consumed.
     */
    var isFirstObservation = true
    override fun start() {

        binding.colorSurfaceView.apply {
            scaleEnabled = true
            transitionEnabled = true
        }

        val data = App.bonusRepository.getCountLiveData(Bonus.Type.magicStick)

        data.observe(activity){

            // The first value is the current count, not a use of the stick
            if(isFirstObservation){
                isFirstObservation = false
                return@observe
            }

            if (isCompleted){
                return@observe
            }
           // Any later emission completes the step, whatever the new count is. The flag is set
           // first, so emissions during the one-second delay return at the guard above.
           isCompleted = true
            coroutineScope.launch {
                delay(1000)
                activity.runOnUiThread {
                    complete()
                }
            }

        }

        coroutineScope.launch {
            delay(1000)
            activity.runOnUiThread {

                // Scaling is enabled only while the surface is zoomed out and centred, and is
                // disabled before restart().
                binding.colorSurfaceView.apply {
                    scaleEnabled = true
                    transitionEnabled =  false

                    scaleToMin()
                    centralize()

                    scaleEnabled = false
                    restart()
                }

                val target = TapTarget.forView(
                    binding.bonusPanel.getBonusView(Bonus.Type.magicStick),
                    "This is a target",
                    "We have the best targets, believe me"
                )

                TapTargetView.showFor(activity,
                    commonSettings(target).targetRadius(60),
                    object: TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view);
                            // Tapping the highlight also selects the magic stick in the bonus
                            // panel.
                            binding.bonusPanel.selectBonus(Bonus.Type.magicStick)
                        }
                    })
            }

        }
    }
}

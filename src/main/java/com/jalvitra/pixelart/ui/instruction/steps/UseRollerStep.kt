/*
 * Tutorial step that steers the user to the roller bonus and ends once enough roller has been
 * spent. start() observes the roller count. It keeps the first value as a baseline and calls
 * complete() one second after the count drops more than 2000 below it. Separately, after a
 * one-second delay, it zooms the colour surface out and centres it, then highlights the roller
 * button with a TapTargetView.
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

class UseRollerStep(val binding: LayoutInstruction2Binding, val colorViewModel: ColorViewModel) :
    Step(binding) {

    var isFirstObservation = true
    /**
     * Roller count seen at the first observation; the completion test measures spending against
     * this baseline.
     */
    var startCount = 0
    override fun start() {

        binding.colorSurfaceView.apply {
            scaleEnabled = true
            transitionEnabled = true
        }

        val data = App.bonusRepository.getCountLiveData(Bonus.Type.roller)

        data.observe(activity){

            // The first value is the roller count before the step began
            if(isFirstObservation){
                isFirstObservation = false
                startCount = it
                return@observe
            }

            // Once the step is completed, later count changes are ignored.
            if (isCompleted){
                return@observe
            }



           // Complete once more than 2000 roller units have been spent
           if(startCount - it > 2000 ){
               // The flag is set before the delayed complete(), so emissions arriving during the
               // one-second wait stop at the guard above and only one completion is launched.
               isCompleted = true
               coroutineScope.launch {
                   delay(1000)
                   // complete() is posted to the UI thread whatever dispatcher coroutineScope runs
                   // on.
                   activity.runOnUiThread {
                       complete()
                   }
               }
           }
        }

        coroutineScope.launch {
            delay(1000)
            activity.runOnUiThread {
                binding.colorSurfaceView.apply {
                    // Scaling is switched on only around scaleToMin() and centralize(), then
                    // switched off again before restart().
                    scaleEnabled = true
                    transitionEnabled =  false

                    scaleToMin()
                    centralize()

                    scaleEnabled = false
                    restart()
                }
                val target = TapTarget.forView(
                    binding.bonusPanel.getBonusView(Bonus.Type.roller),
                    "This is a target",
                    "We have the best targets, believe me"
                )

                TapTargetView.showFor(activity,
                    commonSettings(target).targetRadius(60),
                    object: TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view);
                            // Tapping the highlight also selects the roller in the bonus panel, on
                            // top of the listener's default handling from super.
                            binding.bonusPanel.selectBonus(Bonus.Type.roller)
                        }
                    })
            }



        }


    }
}

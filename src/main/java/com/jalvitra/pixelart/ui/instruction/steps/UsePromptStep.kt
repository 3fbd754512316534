/*
 * Guides the user to the prompt bonus, completing one second after the prompt count changes from
 * the value seen when observing began. It scrolls the horizontal strip to its right end, then
 * after one second resets the surface view and paints every field cell with its original color
 * except cell (30, 45), leaving one uncolored spot. Coloring is then disabled, the bitmap redrawn,
 * and a tap target on the prompt bonus selects it when tapped.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import android.widget.HorizontalScrollView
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

class UsePromptStep(val binding: LayoutInstruction2Binding, val colorViewModel: ColorViewModel) : Step(binding) {

    var isFirstObservation = true

    override fun start() {
        binding.colorSurfaceView.run {
            scaleEnabled = false
            transitionEnabled = false
        }
        App.bonusRepository.getCountLiveData(Bonus.Type.prompt).observe(activity, {
            // The first emission is the count present when observing starts and is ignored.
            if (isFirstObservation) {
                isFirstObservation = false
            } else if (!isCompleted) {
                isCompleted = true
                coroutineScope.launch {
                    delay(1000)
                    activity.runOnUiThread {
                        complete()
                    }
                }
            }
        })
        binding.horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
        coroutineScope.launch {
            delay(1000)
            activity.runOnUiThread {
                binding.colorSurfaceView.run {
                    coloringEnabled = true
                    scaleEnabled = true
                    transitionEnabled = true
                    scaleToMin()
                    centralize()
                    restart()
                }
                val field = colorViewModel.field2Model
                // The !! throws if pixelColoringLiveData has no value yet, so the coloring must be
                // loaded before this runs.
                val coloring = colorViewModel.pixelColoringLiveData.value!!
                field.run {
                    // Covers width × height cells; for example, a 60×80 field paints 4799 of its
                    // 4800 cells. If width ≤ 30 or height ≤ 45, the skipped cell lies outside the
                    // field and every cell is painted.
                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            // small hole
                            if (x == 30 && y == 45) {
                            } else {
                                coloring.paintPoint(
                                    arrayOf(x, y),
                                    this.getPoint(x, y).origColor
                                )
                            }
                        }
                    }
                }

                binding.colorSurfaceView.apply {
                    // Coloring ends disabled; updateBitmap() and invalidate() then redraw the
                    // surface with the painted cells.
                    coloringEnabled = false
                    updateBitmap()
                    invalidate()
                }


                val target = TapTarget.forView(
                    binding.bonusPanel.getBonusView(Bonus.Type.prompt),
                    "This is a target",
                    "We have the best targets, believe me"
                )
                TapTargetView.showFor(
                    activity,
                    target.commonSettings().targetRadius(60),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            binding.bonusPanel.selectBonus(Bonus.Type.prompt)
                        }
                    })
            }
        }
    }
}

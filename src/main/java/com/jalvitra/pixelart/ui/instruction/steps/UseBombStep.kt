/*
 * A tutorial step that slides the bonus panel in, resets the surface, and highlights the bomb
 * bonus with a TapTargetView. It completes one second after the bomb count changes. start routes
 * panel selections to onBonusSelected, which sends prompt to the surface's prompt and every other
 * type to the surface's bonus selection. Completion comes only from the observed bomb-count
 * LiveData.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.ui.color.color.BonusSelectListener
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.ui.instruction.steps.base.commonSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UseBombStep(
    val binding: LayoutInstruction2Binding,
    val colorViewModel: ColorViewModel
) : Step(binding), BonusSelectListener {

    /**
     * This stays true until the first count emission has been skipped.
     */
    var isFirstObservation: Boolean = true

    override fun start() {
        binding.colorSurfaceView.apply {
            scaleEnabled = false
            transitionEnabled = false
        }
        binding.bonusPanel.apply {
            // The qualified this is needed because plain this inside apply is the panel.
            bonusSelectListener = this@UseBombStep
            lifecycleOwner = activity
        }
        App.bonusRepository.getCountLiveData(Bonus.Type.bomb)
            .observe(activity) {
                // The first emission is the current count; only a later change means a bomb was used
                if (isFirstObservation) {
                    isFirstObservation = false
                } else {
                    if (!isCompleted) {
                        // The flag is set before the delay so that further count changes within
                        // that second schedule no second complete.
                        isCompleted = true
                        coroutineScope.launch {
                            delay(1000)
                            activity.runOnUiThread {
                                complete()
                            }
                        }
                    }
                }
            }
        binding.holdTip.visibility = View.GONE
        binding.bonusPanel.apply {
            visibility = View.VISIBLE
            // This places the panel one panel-width to the right, so it slides in to 0. If the
            // panel has not been laid out yet, its width is 0 and it does not move.
            translationX = binding.bonusPanel.width.toFloat()
        }
        coroutineScope.launch {
            activity.runOnUiThread {
                binding.bonusPanel.animate().translationX(0f).apply {
                    duration = 500
                    start()
                }
            }
            delay(1000)
            activity.runOnUiThread {
                // Scaling is on only around scaleToMin and centralize, then off again. The view
                // resets to minimum scale and centered while user zoom stays disabled.
                binding.colorSurfaceView.apply {
                    scaleEnabled = true
                    transitionEnabled = false
                    scaleToMin()
                    centralize()
                    scaleEnabled = false
                    restart()
                }
                TapTargetView.showFor(activity,
                    commonSettings(
                        TapTarget.forView(
                            binding.bonusPanel.getBonusView(Bonus.Type.bomb),
                            "Bomb bonus",
                            "Color radius around click!"
                        )
                    ).targetRadius(60),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            // Tapping the highlighted target selects the bomb on the panel.
                            binding.bonusPanel.selectBonus(Bonus.Type.bomb)
                        }
                    })
            }
        }
    }

    override fun onBonusSelected(type: Bonus.Type) {
        if (type === Bonus.Type.prompt) {
            // With no active color, the view model is asked to pick an uncompleted one. The prompt
            // then uses whatever color is active, and if none is, nothing is prompted.
            if (binding.colorSurfaceView.activeColor == null)
                colorViewModel.selectUncompletedColor()
            binding.colorSurfaceView.activeColor?.let { binding.colorSurfaceView.prompt(it) }
        } else {
            binding.colorSurfaceView.selectBonus(type)
            // For other bonuses, color selection is cleared, so only the bonus remains selected.
            colorViewModel.deselectColors()
        }
    }

}

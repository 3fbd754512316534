/*
 * Color-selection step of the tutorial. start() locks scaling and transition, shows hue on the
 * graph and registers this step as colorViewModel's select listener. It then runs a timed
 * sequence: fade the overlay, animate the hue, slide the color list up and point a tap target at
 * the first list row. onSelectColor marks the matching colors active, sets the surface's active
 * color and completes the step when a color with index 1 is picked.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.color.core.OnSelectColorListener
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.ui.instruction.steps.base.commonSettings
import com.jalvitra.pixelart.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectColorStep(
    val binding: LayoutInstruction2Binding,
    val colorViewModel: ColorViewModel
) :
    Step(binding), OnSelectColorListener {

    override fun start() {
        binding.colorSurfaceView.scaleEnabled = false
        binding.colorSurfaceView.transitionEnabled = false
        binding.colorSurfaceView.graph?.showHue()
        // Setting the overlay fully opaque first makes the 2000 ms fade always start from opaque.
        binding.overlay.alpha = 1F
        colorViewModel.selectColorListener = this

        coroutineScope.launch {

            activity.runOnUiThread {
                binding.overlay.animate().alpha(0F).setDuration(2000).start()
            }

            // The 3000 ms wait covers the 2000 ms fade plus one second before the hue animation.
            delay(3000)

            activity.runOnUiThread {
                binding.colorSurfaceView.graph?.startHueAnimation(500)
            }

            delay(1000)

            activity.runOnUiThread {
                binding.colorsLayout.visible()
                // The list is moved down by its own height so it slides up into place; a height of
                // 0 gives no visible slide.
                binding.colorsLayout.translationY = binding.colorsLayout.height.toFloat()
                binding.colorsLayout.animate().translationY(0F).setDuration(500)
            }

            // The 550 ms wait lets the 500 ms slide finish before the tap target measures the
            // first row.
            delay(550)

            activity.runOnUiThread {
                TapTargetView.showFor(
                    activity,
                    TapTarget.forView(
                        binding.recyclerView.getChildAt(0),
                        "First of all select a color",
                        "You will color cells with selected color"
                    ).commonSettings()
                        .targetRadius(50),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            // A tap on the target selects colors[0] through colorViewModel, just
                            // as a palette tap would.
                            colorViewModel.selectColor(colorViewModel.colors.value!![0])
                        }
                    })
            }
        }
    }

    override fun onSelectColor(item: ColorItem) {
        // The bonus panel is deselected even when the chosen color is already completed.
        binding.bonusPanel.deselect()

        // A completed color changes nothing else: the active flags, the active color and the step
        // stay as they were.
        if (item.fieldColor.isCompleted) {
            return
        }
        val colors = colorViewModel.colors.value
        if (colors != null) {
            // Every item sharing the chosen color value becomes active and all others inactive;
            // postValue publishes the changed list to observers.
            colors.forEach { element ->
                element.isActive = element.fieldColor.color == item.fieldColor.color
            }
            colorViewModel.colors.postValue(colors)
        }

        binding.colorSurfaceView.activeColor = item.fieldColor.color

        // Only a color with index 1 finishes the step, and other colors become active without
        // completing it.
        if (!isCompleted && item.fieldColor.index == 1) {
            complete()
        }
    }
}

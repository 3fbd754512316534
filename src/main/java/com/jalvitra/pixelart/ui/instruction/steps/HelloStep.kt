/*
 * Opening tutorial step that fades in two text lines one after the other and then completes.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import android.view.View
import com.jalvitra.pixelart.databinding.LayoutInstruction1Binding
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HelloStep(
    val binding: LayoutInstruction1Binding
) : Step(binding) {

    override fun start() {
        coroutineScope.launch {
            activity.runOnUiThread {
                // text2 is hidden first so only text1 shows during its one-second fade.
                binding.text2.visibility = View.INVISIBLE

                binding.text1.alpha = 0f
                binding.text1.animate()
                    .apply {
                        alpha(1f)
                        duration = 1000
                    }
                    .start()
            }
            // Each 2000 ms delay covers the 1000 ms fade plus about a one-second pause before the
            // next action.
            delay(2000)

            activity.runOnUiThread {
                binding.text2.visibility = View.VISIBLE

                binding.text2.alpha = 0f
                binding.text2.animate()
                    .apply {
                        alpha(1f)
                        duration = 1000
                    }
                    .start()
            }
            delay(2000)

            activity.runOnUiThread {
                // Reached about four seconds after start; complete is posted to the UI thread like
                // the view changes.
                complete()
            }
        }
    }
}

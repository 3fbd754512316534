/*
 * Runs a fixed list of Steps one after another. On construction it registers itself as each step's
 * completion listener and gives every step the shared coroutine scope and activity. start() runs
 * the first step, and each completion report starts the step that follows it.
 */
package com.jalvitra.pixelart.ui.instruction.steps.base

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

class StepsSequence(
    private val steps: List<Step>,
    var onStepStartListener: OnStepStartListener? = null,
    val coroutineScope: CoroutineScope,
    val activity: AppCompatActivity
) : OnStepCompleteListener {

    init {
        // Set a reference to myself in each Step.
        steps.forEach { step ->
            step.onStepCompleteListener = this
            // This has to happen before any step starts, because reading an unassigned lateinit
            // field throws.
            step.coroutineScope = this.coroutineScope
            step.activity = this.activity
        }
    }

    fun start() {
        // If the list is empty, start() does nothing.
        steps.getOrNull(0)?.let {
            onStepStartListener?.onStepStarted(it)
            it.start()
        }
    }

    fun finish() {
        steps.last().start()
    }

    override fun onCompleted(step: Step) {
        Log.d("TAG", "onCompleted: $step")
        // The lookup uses equals, so the first matching step wins. For example, completing index 1
        // of three steps starts index 2.
        val index = steps.indexOf(step)
        if (index == -1) TODO("Error step not found finish instruction")

        val nextIndex = index + 1
        if (nextIndex < steps.size) {
            val nextStep = steps[nextIndex]
            nextStep.start()
            onStepStartListener?.onStepStarted(nextStep)
        } else {
            // no more steps - all completed.
            TODO("Instruction completed")
        }
    }
}

/*
 * Callback told which Step a StepsSequence is about to run.
 */
package com.jalvitra.pixelart.ui.instruction.steps.base

interface OnStepStartListener {
    fun onStepStarted(step: Step)
}

/*
 * Callback a Step calls once it has marked itself complete.
 */
package com.jalvitra.pixelart.ui.instruction.steps.base

interface OnStepCompleteListener {
    fun onCompleted(step: Step)
}

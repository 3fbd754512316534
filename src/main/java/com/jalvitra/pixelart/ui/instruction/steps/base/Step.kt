/*
 * Base for one instruction step: subclasses supply start() and call complete() when done, which
 * flags the step and tells its listener.
 */
package com.jalvitra.pixelart.ui.instruction.steps.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

abstract class Step(
    var viewBinding: ViewBinding,
    var onStepCompleteListener: OnStepCompleteListener? = null,
) {
    var isCompleted = false
    abstract fun start()
    fun complete() {
        isCompleted = true
        onStepCompleteListener?.onCompleted(this)
    }

    /**
     * Set by StepsSequence's init block, and reading either field before then throws.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var activity: AppCompatActivity
}

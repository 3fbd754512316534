/*
 * Shows a timed floating reward button. show() picks a random reward, sets its icon and a "+count"
 * label, and starts a 10-second countdown that drains a circular progress bar and hides the view
 * when it ends. Tapping passes (type, count) to onClickListener, then hides the view and cancels
 * the countdown. A separate animator spins the ring endlessly from init until the view is
 * detached.
 */
package com.jalvitra.pixelart.views.floatingbonus

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.jalvitra.pixelart.databinding.ViewFloatingBonusBinding
import com.jalvitra.pixelart.models.Bonus.Type
import com.jalvitra.pixelart.models.Bonus.Type.pour
import com.jalvitra.pixelart.utils.RewardGenerator
import com.jalvitra.pixelart.views.bonus.BonusView

open class FloatingBonusView : LinearLayout {
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    protected var binding: ViewFloatingBonusBinding? = null
    /**
     * Receives the current reward's type and count. It is called only on a tap, never when the
     * timer runs out.
     */
    var onClickListener: ((Pair<Type, Int>) -> Unit)? = null
    
    /**
     * Milliseconds. It is also the countdown's start value, so the animated values share the
     * duration's scale.
     */
    private val showDuration = 10000
    
    // Counts the progress ring down and hides the view once the time is up
    private var timerAnimator = ValueAnimator.ofInt(showDuration, 0).apply {
        duration = showDuration.toLong()
        addUpdateListener(::onTimerUpdate)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // cancel() also reaches onAnimationEnd, so after a tap this runs on a view that is
            // already GONE.
            override fun onAnimationEnd(animation: Animator) { this@FloatingBonusView.visibility = GONE }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }
    
    /**
     * Keeps this default until show() assigns the reward, so a tap before show() reports pour with
     * count 1.
     */
    private var type: Type = pour

    private var rotationAnimator: ValueAnimator? = null
    var count: Int = 1
        set(value) { field = value; update() }
    
    private fun init() {
        binding = ViewFloatingBonusBinding.inflate(LayoutInflater.from(context))
        update()
        addView(binding?.root)
        binding?.root?.setOnClickListener(::onRootClick)
        startRotationAnimation()
    }
    
    private fun onRootClick(view: View) {
        onClickListener?.invoke(type to count)
        visibility = GONE
        // Stops further progress updates once the reward is taken.
        timerAnimator.cancel()
    }
    
    protected open fun update() {
        binding?.label?.text = "+$count"
    }
    
    private fun onTimerUpdate(animation: ValueAnimator) {
        // progressMax is set to the duration, so the value counts down from 10000 to 0. For
        // example, at 2.5 s the progress is 7500 of 10000 and the bar is 75% full.
        binding?.circularProgressBar?.progress = (animation.animatedValue as Int).toFloat()
        binding?.circularProgressBar?.progressMax = animation.duration.toFloat()
    }
    
    fun show() {
        val reward = RewardGenerator.generateForFloatingBonus()
        type = reward.type
        count = reward.count
        
        // If the type has no preset, the previous icon stays in place.
        BonusView.getPreset(reward.type)?.let {
            binding?.pouring?.setImageResource(it.icon)
        }
        
        binding?.label?.text = "+$count"
        visibility = VISIBLE
        timerAnimator.start()
    }
    
    // Spins the ring continuously by restarting the animation each time it ends
    private fun startRotationAnimation() {
        // The start angle is read once, when the animator is created. Every restart replays that
        // same range, turning -360 degrees every 1500 ms at a constant 240 degrees per second.
        // Because -360 looks the same as 0, the loop appears seamless.
        rotationAnimator = ValueAnimator.ofFloat(binding?.ring?.rotation ?: 0f, -360f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener(::onRotationUpdate)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // Restarting from onAnimationEnd keeps the loop going until the view is detached.
                override fun onAnimationEnd(animation: Animator) { start() }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listeners are removed before cancel() because cancel() also fires onAnimationEnd,
        // which would otherwise start the loop again.
        rotationAnimator?.removeAllListeners()
        rotationAnimator?.cancel()
    }

    private fun onRotationUpdate(animation: ValueAnimator) {
        // The value is always a Float, since the animator was built with ofFloat.
        binding?.ring?.rotation = animation.animatedValue as Float
    }
    
    init { init() }
}

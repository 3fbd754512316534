/*
 * A horizontal layout showing a progress bar with a percentage label, plus gift icons placed along
 * it at their trigger percentages; icons whose trigger has been reached pulse and respond to
 * clicks. Setting gifts rebuilds every child view through init, while setting progress or max only
 * refreshes the bar and restarts the pulses through update. Each pulse is a ValueAnimator that
 * reverses and restarts itself from its end listener, so stopGiftAnimations removes listeners
 * before cancelling, both on every update and on detach.
 */
package com.jalvitra.pixelart.views.giftprogress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.databinding.ViewGiftBinding
import com.jalvitra.pixelart.databinding.ViewGiftProgressBinding

open class GiftProgressView:LinearLayout {

    /**
     * Colors cycle by gift index, so index 4 uses 4 % 3 = 1, the purple drawable.
     */
    private val giftsIconResources=listOf(R.drawable.ic_gift_cyan,R.drawable.ic_gift_purple,R.drawable.ic_gift_red)

    var progress:Float=0f
    get() {
        return field
    }
    set(value) {
        field=value
        update()
    }
    var max:Float=100f
    set(value) {
        field=value
        update()
    }
    /**
     * A null entry draws no icon but still gets a null slot in giftBindings, which keeps both
     * lists aligned by index.
     */
    var gifts: List<Int?> = listOf()
    set(value) {
        field=value
        init()
    }
    /**
     * Receives the trigger percentage of the clicked gift, and only fires once progress has
     * reached that trigger.
     */
    var giftClickListener:((Int)->Unit)?=null

    constructor(context: Context):super(context){ init() }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){ init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int):super(context,attrs,defStyleAttr){ init() }

    /**
     * Gift images
     * */
    private val giftBindings: MutableList<ViewGiftBinding?> = mutableListOf()
    /**
     * ProgressBar
     * */
    protected var binding: ViewGiftProgressBinding? = null

    private val scaleValueAnimators: MutableList<ValueAnimator> = mutableListOf()

    private fun init()
    {
        // Clearing the views and bindings first lets repeated calls rebuild from scratch instead
        // of stacking icons.
        this.removeAllViews()
        giftBindings.clear()

        /**
         * Data binding for the progress view
         * */
        binding = ViewGiftProgressBinding.inflate(LayoutInflater.from(context), this, false)

        gifts.forEachIndexed { index, giftTriger ->

            if(giftTriger!=null){
                /**
                 * Gift images
                 * */
                val giftBinding = ViewGiftBinding.inflate(LayoutInflater.from(context))
                val i=index%giftsIconResources.size
                giftBinding.icon.setImageResource(giftsIconResources[i])
                giftBinding.layout.layoutParams= ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                    leftToLeft=ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight=ConstraintLayout.LayoutParams.PARENT_ID
                    // The trigger is read as a percent regardless of max, so a trigger of 25 gives
                    // a bias of 0.25, a quarter of the way across.
                    horizontalBias=giftTriger.toFloat()/100.0f
                }
                giftBinding.text.text="${giftTriger}%"
                if(progress>=giftTriger) startGiftAnimation(giftBinding)

                /**
                 * Click on gift
                 * */
                giftBinding.root.setOnClickListener {

                    // Checked at click time, so a gift becomes clickable as soon as progress
                    // passes its trigger, without a rebuild.
                    if (progress >= giftTriger){
                        giftClickListener?.invoke(giftTriger)
                    }
                }
                giftBindings.add(giftBinding)
                binding?.root?.addView(giftBinding.root)

            }else {
                giftBindings.add(null)
            }
        }

        update()

        this.addView(binding?.root)
    }

    /**
     * Values are truncated to Int, so a progress of 42.7 shows 42%. All pulses are stopped and
     * then restarted for each reached gift, so animators never pile up across calls.
     */
    protected open fun update() {

        binding?.progressBar?.max = max.toInt()
        binding?.progressBar?.progress = progress.toInt()
        binding?.text?.text="${progress.toInt()}%"

        stopGiftAnimations()

        gifts.forEachIndexed { index, giftTriger ->

            val giftBinding = giftBindings[index]
            if (giftTriger!=null && giftBinding!=null) {
                giftBinding.root.visibility=VISIBLE

                if (progress >= giftTriger) {
                    startGiftAnimation(giftBinding)
                }
            }
        }
    }

    private fun startGiftAnimation(giftBinding: ViewGiftBinding)
    {
        // Starting from the icon's current scale lets a restarted pulse continue smoothly from
        // where a cancelled one stopped.
        val valueAnimator=ValueAnimator.ofFloat(giftBinding.icon.scaleX,1.1f)
        valueAnimator.duration=300
        valueAnimator.addUpdateListener {
            giftBinding.icon.scaleX=valueAnimator.animatedValue as Float
            giftBinding.icon.scaleY=valueAnimator.animatedValue as Float
        }
        valueAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // After growing to 1.1 the animator shrinks back to 1.0, and otherwise it grows
                // again, giving an endless pulse.
                if(valueAnimator.animatedValue==1.1f){
                    valueAnimator.setFloatValues(1.1f,1.0f)
                }else{
                    valueAnimator.setFloatValues(1.0f,1.1f)
                }
                valueAnimator.start()
            }
            override fun onAnimationCancel(p0: Animator) {
            }
            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        valueAnimator.start()
        // Tracked so that stopGiftAnimations can find and stop it.
        scaleValueAnimators.add(valueAnimator)
    }

    // The pulses restart themselves, so they are stopped when the view leaves the window.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopGiftAnimations()
    }

    // Listeners go first, since each end listener restarts its animator.
    private fun stopGiftAnimations() {
        scaleValueAnimators.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        scaleValueAnimators.clear()
    }

    /**
     * Returns null for an index past the end or for a slot whose gift was null.
     */
    fun getGiftImage(number:Int):View?=if(giftBindings.size>number) giftBindings[number]?.root else null

}

/*
 * Shows a rating prompt whose rate button opens the app's store page by package name and whose
 * later button dismisses it, while several images pulse, rock and fade in endless loops. Each loop
 * is one ValueAnimator that restarts itself from its end listener with the direction flipped, and
 * every such animator is collected in loopingAnimators. The main-thread handler staggers the icon
 * loops, and onDestroy drops the pending starts before releasing the collected animators, so the
 * loops end with the dialog.
 */
package com.jalvitra.pixelart.ui.rate

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.databinding.DialogRateBinding

class RateDialog : DialogFragment() {

    private var _binding: DialogRateBinding? = null
    /**
     * Non-null access to _binding, valid only once onCreateView has set it; reading it before then
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Every animator started by the three extension functions, kept so releaseAnimations can strip
     * its listeners and cancel it; icon animators join only when their delayed start has run.
     */
    private val loopingAnimators = mutableListOf<ValueAnimator>()

    /**
     * Runs the delayed icon starts; those still pending are dropped when the dialog is destroyed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless window styled by DialogTheme, set in onCreate so it is in place before the
        // dialog window is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SendAnalyticsEvent.call("open_rate_dialog")
        _binding = DialogRateBinding.inflate(inflater, container, false)
        binding.rate.setOnClickListener {
            SendAnalyticsEvent.call("click_rate_button")
            // The store URL is built from the running app's own package name, so it always targets
            // the installed package.
            val url = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        binding.later.setOnClickListener{
            dismiss()
        }

        // Passing start 1.1 and end 1.0 makes this button swing between 1.0 and 1.1 instead of the
        // default range of 0.9 to 1.05.
        binding.playMarket.startScaleAnimation(endScaleX = 1.0f, startScaleX = 1.1f)

        // Icons start one after another, 500 ms apart
        listOf(
            binding.icon1,
            binding.icon2,
            binding.icon3,
            binding.icon4
        ).forEachIndexed { index, icon ->
            handler.postDelayed({
                // With indexes 0 to 3 the starts fall at 0, 500, 1000 and 1500 ms, and each icon
                // gets all three loops at the same moment.
                icon.startScaleAnimation()
                icon.startRotateAnimation()
                icon.startAlphaAnimation()
            }, index * 500L)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel alone would not stop the loops, since each end listener restarts its animator;
        // listeners are removed first to break that cycle. Icons not started yet never start.
        handler.removeCallbacksAndMessages(null)
        releaseAnimations()
    }

    private fun releaseAnimations() {
        loopingAnimators.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        // Clearing the list drops the references to the stopped animators, so a second call finds
        // nothing to do.
        loopingAnimators.clear()
    }

    /**
     * Moves scale from the view's current scaleX to startScaleX, then loops between startScaleX
     * and endScaleX in 500 ms legs; with the defaults on a view at 1.0, the values run 1.0 to
     * 1.05, 1.05 to 0.9, 0.9 to 1.05, and so on.
     */
    private fun ImageView.startScaleAnimation(
        endScaleX: Float = 0.9f,
        startScaleX: Float = 1.05f
    ) {
        ValueAnimator.ofFloat(scaleX, startScaleX).apply {
            duration = 500L
            addUpdateListener {
                scaleX = it.animatedValue as Float
                // scaleY takes the same value as scaleX, so the image grows and shrinks evenly.
                scaleY = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { /* Do Nothing */
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The value reached at the end picks the next leg: finishing at startScaleX
                    // heads toward endScaleX, and any other end value heads back to startScaleX.
                    if (animatedValue == startScaleX) {
                        setFloatValues(startScaleX, endScaleX)
                    } else {
                        setFloatValues(endScaleX, startScaleX)
                    }
                    // start() re-runs this same animator with the new values, so one object serves
                    // every leg of the loop.
                    start()
                }

                override fun onAnimationCancel(animation: Animator) { /* Do Nothing */
                }

                override fun onAnimationRepeat(animation: Animator) { /* Do Nothing */
                }
            })
            start()
            loopingAnimators.add(this)
        }
    }

    /**
     * Rocks the image from its current rotation to 10 degrees, then between 10 and -10 degrees;
     * each leg lasts 1000 ms, twice as long as the scale and alpha legs.
     */
    private fun ImageView.startRotateAnimation(
        startRotate: Float = 10f,
        endRotate: Float = -10f
    ) {
        ValueAnimator.ofFloat(rotation, startRotate).apply {
            duration = 1000L
            addUpdateListener {
                rotation = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { /* Do Nothing */
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Same direction choice as the scale loop: ending at startRotate swings toward
                    // endRotate, and otherwise it swings back.
                    if (animatedValue == startRotate) {
                        setFloatValues(startRotate, endRotate)
                    } else {
                        setFloatValues(endRotate, startRotate)
                    }
                    start()
                }

                override fun onAnimationCancel(animation: Animator) { /* Do Nothing */
                }

                override fun onAnimationRepeat(animation: Animator) { /* Do Nothing */
                }
            })
            start()
            loopingAnimators.add(this)
        }
    }

    /**
     * Fades between full opacity and 0.8. On a view already at alpha 1, the first 500 ms leg runs
     * from 1 to 1, so the visible fade starts only after it.
     */
    private fun ImageView.startAlphaAnimation(
        startAlpha: Float = 1f,
        endAlpha: Float = 0.8f
    ) {
        ValueAnimator.ofFloat(alpha, startAlpha).apply {
            duration = 500L
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { /* Do Nothing */
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Ending at startAlpha fades down toward endAlpha next, and any other end
                    // value fades back up to startAlpha.
                    if (animatedValue == startAlpha) {
                        setFloatValues(startAlpha, endAlpha)
                    } else {
                        setFloatValues(endAlpha, startAlpha)
                    }
                    start()
                }

                override fun onAnimationCancel(animation: Animator) { /* Do Nothing */
                }

                override fun onAnimationRepeat(animation: Animator) { /* Do Nothing */
                }
            })
            start()
            loopingAnimators.add(this)
        }
    }
}

/*
 * Tutorial step that pre-colors part of the picture, shows the gift progress bar and walks the
 * user through opening the first gift. start sets up the surface view, paints original colors
 * until progress passes 45, refreshes the gift markers and binds the bar to the view model's
 * colored-pixel count. Two tap targets are then chained, each after a 500 ms delay: first the bar
 * itself, then the first gift icon, whose click opens the gift dialog. Taking the reward there
 * records the gift as opened, refreshes the markers and completes the step.
 */
package com.jalvitra.pixelart.ui.instruction.steps

import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.color.opengift.OpenGiftDialog
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.ui.instruction.steps.base.commonSettings
import com.jalvitra.pixelart.utils.RewardGenerator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExplainGiftStep(
    val binding: LayoutInstruction2Binding,
    val colorViewModel: ColorViewModel
) : Step(
    binding
) {

    override fun start() {
        binding.colorSurfaceView.apply {
            // Touch painting is turned off for this step; the view is then zoomed out, centred and
            // restarted before any points are painted.
            coloringEnabled = false
            scaleEnabled = true
            transitionEnabled = true
            scaleToMin()
            centralize()
            restart()
        }

        val pixelColoring = colorViewModel.pixelColoringLiveData.value!!

        val field2Model = colorViewModel.field2Model
        for (x in 0 until field2Model.width) {
            for (y in 0 until field2Model.height) {
                // The check runs before every point, so painting stops once progress exceeds 45;
                // the loops still visit the remaining points but skip them. Points are filled
                // column by column, x outer and y inner.
                if (pixelColoring.getProgress() > 45) continue

                pixelColoring.paintPoint(arrayOf(x, y), field2Model.getPoint(x, y).origColor)
            }
        }
        // The bitmap is rebuilt and the view redrawn once after the loops rather than per point.
        binding.colorSurfaceView.updateBitmap()
        binding.colorSurfaceView.invalidate()

        updateGifts()
        // Called after painting so the view model's progress takes the pre-painted points into
        // account.
        colorViewModel.updateProgress()

        colorViewModel.totalColoredPixels.observe(activity) {
            val totalColoredPixels = colorViewModel.totalColoredPixels.value!!
            val totalPixels = colorViewModel.totalPixels.value!!
            // Percent of colored pixels, e.g. 450 of 1000 gives 45.0, which is why the bar's max
            // is set to 100.
            val value = (totalColoredPixels.toFloat() / totalPixels.toFloat()) * 100f

            binding.giftProgress.max = 100f
            binding.giftProgress.progress = value
        }

        binding.giftProgress.apply {
            visibility = View.VISIBLE
            // Tapping a gift marker opens the dialog for that marker's percent.
            giftClickListener = { percent ->
                openGiftDialog(percent)
            }
        }

        showGiftBarTarget()
    }

    private fun updateGifts() {
        // Gift thresholds in percent; opened entries become null rather than being removed, so
        // each gift keeps its index position on the bar.
        val gifts = mutableListOf<Int?>(40, 70, 100)
        gifts.forEachIndexed { index, value ->
            // Already opened gifts are hidden from the progress bar
            if (value == null || App.giftRepository.isGiftOpened(getGiftsId(value)) == true) {
                gifts[index] = null
            }
        }
        binding.giftProgress.gifts = gifts
    }

    private fun getGiftsId(percent: Int): String {
        // The key joins the view model id and the percent with an underscore, e.g. id 7 and 40
        // percent give "7_40".
        return "${colorViewModel.id}_$percent"
    }

    private fun showGiftBarTarget() {
        coroutineScope.launch {
            // showFor runs inside runOnUiThread, so the target is shown on the UI thread whatever
            // dispatcher the coroutine uses.
            delay(500)
            activity.runOnUiThread {
                TapTargetView.showFor(
                    activity,
                    commonSettings(
                        TapTarget.forView(
                            binding.giftProgress,
                            "This is a target",
                            "We have the best targets, believe me"
                        )
                    )
                        .targetRadius(60),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView?) {
                            super.onTargetClick(view)
                            // Clicking the bar target moves on to the second target, placed on the
                            // first gift icon.
                            showFirstGiftTarget()
                        }
                    })
            }
        }
    }

    fun showFirstGiftTarget() {
        coroutineScope.launch {
            delay(500)
            activity.runOnUiThread {
                TapTargetView.showFor(
                    activity,
                    commonSettings(
                        TapTarget.forView(
                            binding.giftProgress.getGiftImage(0),
                            "This is a target",
                            "We have the best targets, believe me"
                        )
                    ).targetRadius(30),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView?) {
                            super.onTargetClick(view)
                            // Opens the dialog for the percent held in the first gift slot.
                            openGiftDialog(binding.giftProgress.gifts[0]!!)
                        }
                    })
            }
        }
    }

    internal fun openGiftDialog(percent: Int) {
        // The reward depends on both the gift percent and the picture's total pixel count.
        val gift = RewardGenerator.generateForProgressGift(
            percent,
            colorViewModel.field2Model.totalPixels
        )

        // The percent is inserted as a string into the localized format resource.
        val description = String.format(
            activity.resources.getString(R.string.you_have_colorize_x_percents),
            percent.toString()
        )

        OpenGiftDialog(
            activity,
            gift,
            description,
        ) { view ->
            when (view.id) {
                R.id.get_x2 -> {

                }
                R.id.just_get -> {
                    // Marked as opened before updateGifts so the refreshed bar drops this marker;
                    // complete then ends the step.
                    App.giftRepository.setGiftOpened(getGiftsId(percent))

                    updateGifts()

                    complete()
                }
            }
        }.show()
    }
}

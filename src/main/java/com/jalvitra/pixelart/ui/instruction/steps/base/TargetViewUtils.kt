package com.jalvitra.pixelart.ui.instruction.steps.base

import android.graphics.Typeface
import com.getkeepsafe.taptargetview.TapTarget
import com.jalvitra.pixelart.R

/**
 * Returns the same TapTarget so calls can keep chaining after it.
 */
fun TapTarget.commonSettings(): TapTarget =
    this
        .outerCircleColor(R.color.colorPrimary) // Specify a color for the outer circle
        .outerCircleAlpha(0.50f)            // Specify the alpha amount for the outer circle
        .targetCircleColor(R.color.white)   // Specify a color for the target circle
        .titleTextSize(20)               // Specify the size of the title text
        .titleTextColor(R.color.colorOnPrimary)      // Specify the color of the title text
        .descriptionTextSize(15)         // Specify the size of the description text
        .descriptionTextColor(R.color.colorOnPrimary)  // Specify the color of the description text
        .textColor(R.color.colorOnPrimary)            // Specify a color for both the title and description text
        .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
        .dimColor(R.color.black)            // Dim behind the view with the given color
        .drawShadow(true)                   // Whether to draw a drop shadow or not
        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
        .tintTarget(true)                   // Whether to tint the target view's color
        .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
        .transparentTarget(true)            // Specify whether the target is transparent (displays the content underneath)

@JvmName("commonSettingsOf")
fun commonSettings(target: TapTarget): TapTarget = target.commonSettings()

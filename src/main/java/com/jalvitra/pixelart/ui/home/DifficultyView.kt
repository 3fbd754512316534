/*
 * Draws a horizontal row of small rounded bars: the first ones are tinted to show a difficulty
 * level and the rest take a neutral card color. Every constructor and every setDifficulty call
 * rebuilds the whole row through init, which removes the old children before adding new ones.
 */
package com.jalvitra.pixelart.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jalvitra.pixelart.R

class DifficultyView : LinearLayout {
    private var difficulty = 1 // Количество окрашенных элементов
    private var max = 4 // Общее количество элементов
    private val colors4 = listOf(R.color.diff_green, R.color.diff_yellow, R.color.diff_orange, R.color.diff_red)
    private val items = ArrayList<ImageView>()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }


    fun setDifficulty(newDifficulty: Int, newMax: Int) {
        difficulty = newDifficulty
        max = newMax
        init()
    }

    fun init() {
        removeAllViews()
        items.clear()
        orientation = HORIZONTAL
        val scale = context.resources.displayMetrics.density

        for (i in 0 until max) {
            val item = ImageView(context)
            // Bars are 5dp wide and 12dp high with a 5dp end gap, converted with the screen
            // density; at density 2.0 that is 10 by 24 pixels with a 10 pixel gap.
            val width = (5 * scale).toInt()
            val layoutParams = LayoutParams(width, (12 * scale).toInt())
            layoutParams.marginEnd = width
            item.layoutParams = layoutParams
            item.setImageResource(R.drawable.bg_rect_corners_10dp)
            if (i < difficulty) {
                // All filled bars share one color chosen by the level, so difficulty must be 1 to
                // 4; difficulty 2 of max 4 gives two yellow bars and two neutral ones.
                item.setColorFilter(ContextCompat.getColor(context, colors4[difficulty - 1]))
            } else {
                item.setColorFilter(ContextCompat.getColor(context, R.color.colorOnCardVariant))
            }
            items.add(item)
            addView(item)
        }
    }
}

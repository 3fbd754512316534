/*
 * Data-binding adapters that push color and music lists into RecyclerViews, apply tints, text
 * colors and progress values, and put bitmaps into ImageViews while setting a ConstraintLayout
 * aspect ratio to match the image. List adapters are created on the first binding and reused
 * later, receiving new items and a full refresh. Two plain helpers sit alongside: one draws a
 * faded overlay centered on a copy of a base bitmap, and one fills a LinearLayout with rows of
 * BonusView reward badges.
 */
package com.jalvitra.pixelart.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.jalvitra.pixelart.data.ImageExtractor
import com.jalvitra.pixelart.models.BonusReward
import com.jalvitra.pixelart.models.MusicComposition
import com.jalvitra.pixelart.ui.color.core.ColorAdapter
import com.jalvitra.pixelart.ui.color.core.ColorItem
import com.jalvitra.pixelart.ui.settings.MusicAdapter
import com.jalvitra.pixelart.views.bonus.BonusView
import kotlin.jvm.JvmStatic

@SuppressLint("CheckResult")
object Base {

    @JvmStatic
    @BindingAdapter("colors", "onClick", requireAll = true)
    fun setColors(list: RecyclerView, models: List<ColorItem>?, onClick: (ColorItem) -> Unit) {
        // The click handler is passed only when the adapter is first built; later bindings swap
        // items only, so a different onClick given afterwards is not picked up.
        if (list.adapter != null) {
            (list.adapter as ColorAdapter).setItems(models!!)
            (list.adapter as ColorAdapter).notifyDataSetChanged()
        } else {
            list.adapter = ColorAdapter(models, onClick)
        }
    }

    @JvmStatic
    @BindingAdapter("musics", "onClick", requireAll = true)
    fun setMusics(list: RecyclerView, musics: List<MusicComposition>?, onClick: (MusicComposition) -> Unit) {
        if (list.adapter != null) {
            (list.adapter as MusicAdapter).setItems(musics!!)
            (list.adapter as MusicAdapter).notifyDataSetChanged()
            // After the refresh, the list moves to the first composition marked selected.
            list.scrollToPosition(musics.indexOfFirst { it.isSelected })
        } else {
            list.adapter = MusicAdapter(list.context, musics, onClick)
        }
    }

    @JvmStatic
    @BindingAdapter("tint")
    fun setTint(view: ImageView, tint: Int) {
        view.setColorFilter(tint)
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(view: TextView, textColor: Int) {
        view.setTextColor(textColor)
    }

    @JvmStatic
    @BindingAdapter("progress", "max")
    fun setProgress(view: CircularProgressBar, progress: Int, max: Int) {
        view.progressMax = max.toFloat()
        view.progress = progress.toFloat()
    }

    @JvmStatic
    @BindingAdapter("bitmap")
    fun ImageView.setBitmapAndFill(bitmap: Bitmap?) {
        try {
            // The ratio only applies when the view sits in a ConstraintLayout; other parents get
            // the bitmap without a size change.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A 640x480 bitmap gives "640:480"; a null bitmap gives "1:1", a square.
                    dimensionRatio = "${bitmap?.width ?: 1}:${bitmap?.height ?: 1}"
                    // Assigning the params back makes the view request a layout pass with the new
                    // ratio.
                    layoutParams = this
                }
            }
            setImageBitmap(bitmap)
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the view keeps whatever it showed before.
            e.printStackTrace()
        }
    }


    @JvmStatic
    @BindingAdapter("image")
    fun ImageView.setImageFromAsset(image: String): Bitmap? {
        try {
            val bitmap = ImageExtractor.getBitmapFromAsset(context, image)
            if (layoutParams is ConstraintLayout.LayoutParams) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "${bitmap?.width ?: 1}:${bitmap?.height ?: 1}"
                    layoutParams = this
                }
            }
            Glide.with(context).load(bitmap).transform().into(this)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns a new bitmap with the base's size and config, leaving both inputs unchanged. For a
     * 100x100 base and a 40x20 overlay, the overlay's top-left lands at (30, 40); a larger overlay
     * gets negative offsets and is clipped at the edges.
     */
    fun overlayBitmapToCenter(base: Bitmap, overlay: Bitmap): Bitmap {
        val baseWidth = base.width
        val baseHeight = base.height
        val overlayWidth = overlay.width
        val overlayHeight = overlay.height
        val newBitmap = Bitmap.createBitmap(baseWidth, baseHeight, base.config)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(base, Matrix(), null)
        // The overlay is drawn centered at 20% opacity
        val paint = Paint()
        paint.alpha = 51
        canvas.drawBitmap(
            overlay,
            (baseWidth * 0.5 - overlayWidth * 0.5).toFloat(),
            (baseHeight * 0.5 - overlayHeight * 0.5).toFloat(),
            paint
        )
        return newBitmap
    }

    /**
     * Clears the layout, then starts a new horizontal row every maxInLine rewards, so 5 rewards
     * with maxInLine 2 give rows of 2, 2 and 1, while the default keeps all in one row. maxInLine
     * must be above zero.
     */
    fun LinearLayout.fillRewards(
        rewards: List<BonusReward>,
        maxInLine: Int = Int.MAX_VALUE,
        params: BonusView.Params = BonusView.Params()
    ) {
        removeAllViews()
        var layout: LinearLayout? = null
        rewards.forEachIndexed { index, reward ->
            if (index % maxInLine == 0) {
                layout = LinearLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                }
                addView(layout)
            }
            val rewardView = BonusView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                count = reward.count
                type = reward.type
                showBackground = params.showBackground
                showTextBackground = params.showTextBackground
                textColor = params.textColor
            }
            layout?.addView(rewardView)
        }
    }

}

/*
 * Draws a pixel-art coloring field into a caller-supplied frame buffer, placed on screen by a
 * transform matrix. createCanvas must run first with a non-null field: it stores the field, wraps
 * the frame buffer in a Canvas, and builds one bitmap for cell state and one holding the original
 * colors. Each present call does the following in order: clear, redraw the state bitmap only when
 * flagged dirty, fade the original-color bitmap over it, add grid lines and numbers once cells are
 * large enough, then draw bubble particles. isNumberVisible reads the image rect computed by the
 * last present call.
 */
package com.jalvitra.pixelart.ui.color.color

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator

import androidx.core.graphics.ColorUtils

import com.google.android.material.R
import com.jalvitra.pixelart.data.coloring.two.Field2
import com.jalvitra.pixelart.utils.RandomUtils

class ColorSurfaceGraph(context: Context) {
    /**
     * Set by createCanvas; present and isNumberVisible dereference it with !!, so they fail until
     * a non-null field has been supplied.
     */
    private var field2: Field2? = null
    private var canvas: Canvas? = null
    private var width: Float = 0f
    private var height: Float = 0f
    /**
     * One RGB_565 pixel per cell, rewritten from cell state in present whenever updateBitmap is
     * set.
     */
    var fieldBitmap: Bitmap? = null
    /**
     * Filled once in createCanvas with every cell's origColor, and drawn over fieldBitmap while
     * the animator's alpha is above zero.
     */
    private var coloredBitmap: Bitmap? = null

    //The paint color chosen by the user
    private var selectedColor: Int? = null
    private val selectedPixelBackgroundColor = Color.WHITE
    private val selectedPixelTextColor = Color.BLACK
    private val wrongTextColor = Color.RED
    /**
     * The grid appears when fewer than 20 cells fit across the view. Text and stroke alpha rise
     * from 0 at 20 visible cells to 255 at 15 or fewer.
     */
    private var startShowGridFrom = 20
    private var endShowGridAt = 15

    /**
     * Running sum of every deltaTime passed to present.
     */
    var time = 0F
    private val bubbleParticles: MutableList<BubbleParticle> = ArrayList()

    private val bubblePaint: Paint

    /**
     * Reused for each cell's grid square in present.
     */
    private val rect = Rect()

    private val strokePaint: Paint = Paint().apply {
        strokeWidth = 1f
        style = Paint.Style.STROKE
        color = Color.BLACK
        isAntiAlias = true
    }

    private val paintText: Paint = Paint().apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    /**
     * Resolved once from the theme's backgroundColor attribute; present clears the frame buffer
     * with it.
     */
    private val backgroundColor: Int

    init {
        bubblePaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.backgroundColor, value, true)
        this.backgroundColor = value.data
    }

    private val drawMatrix: Matrix = Matrix()
    private val imageSizeRect: RectF = RectF()

    /**
     * Starts true, so the first present call fills fieldBitmap.
     */
    private var updateBitmap: Boolean = true
    /**
     * Counts the overlay alpha from 255 down to 0 on an accelerating curve, so the original colors
     * fade out faster toward the end.
     */
    private val coloredBitmapValueAnimator: ValueAnimator = ValueAnimator.ofInt(255, 0).apply {
        interpolator = AccelerateInterpolator()
    }

    /**
     * With filtering off, scaled cells keep hard edges instead of blending into their neighbours.
     */
    private val coloredBitmapPaint = Paint().apply { isFilterBitmap = false }

    /**
     * Fraction 0 corresponds to alpha 255, which shows the original-color overlay fully. Below API
     * 22 this call has no effect.
     */
    fun showHue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            coloredBitmapValueAnimator.setCurrentFraction(0f)
        }
    }

    /**
     * A call made while the fade is running is ignored, including its new duration.
     */
    fun startHueAnimation(duration: Long = 500L) {
        if (!coloredBitmapValueAnimator.isRunning) {
            coloredBitmapValueAnimator.duration = duration
            coloredBitmapValueAnimator.start()
        }
    }

    /**
     * With a null field only the canvas and sizes are updated, and the existing bitmaps are kept.
     * Pixels are read row-major at index width * y + x.
     */
    fun createCanvas(
        field2: Field2?,
        width: Float,
        height: Float,
        frameBuffer: Bitmap,
    ) {
        this.field2 = field2
        this.width = width
        this.height = height
        canvas = Canvas(frameBuffer)
        field2?.also {
            fieldBitmap = Bitmap.createBitmap(
                field2.width, field2.height, Bitmap.Config.RGB_565
            )
            coloredBitmap = Bitmap.createBitmap(
                field2.width, field2.height, Bitmap.Config.ARGB_8888
            )
            for (y in 0 until field2.height) {
                for (x in 0 until field2.width) {
                    val point = field2.pixels[field2.width * y + x]
                    coloredBitmap!!.setPixel(x, y, point.origColor)
                }
            }
        }
    }

    fun updateBitmap() {
        updateBitmap = true
    }

    /**
     * Always returns true.
     */
    fun present(matrix:Matrix, deltaTime: Float): Boolean {
        canvas!!.drawColor(backgroundColor)
        time += deltaTime
        drawMatrix.set(matrix)

        // Mapping the field's corners (0,0) and (w,h) through the matrix gives the image's
        // on-screen rect, from which the cell size follows.
        val corners = floatArrayOf(0f, 0f, field2!!.width.toFloat(), field2!!.height.toFloat())
        drawMatrix.mapPoints(corners)
        imageSizeRect.set(corners[0], corners[1], corners[2], corners[3])

        val cellWidth = imageSizeRect.width() / field2!!.width
        val cellHeight = imageSizeRect.height() / field2!!.height
        // Number of cells that fit into the visible width
        val numberVisible = (width / cellWidth).toInt()

        if (updateBitmap) {
            Log.d("TAG", "updateBitmap: ")
            updateBitmap = false
            for (y in 0 until field2!!.height) {
                for (x in 0 until field2!!.width) {
                    val point = field2!!.pixels[field2!!.width * y + x]

                    var cellColor = point.bwOrColor
                    // Selected number cell
                    val selected = selectedColor != null && selectedColor == point.origColor

                    // An uncolored cell of the selected number shows white, unless its current
                    // color is already white or black.
                    if (!point.isColored() && selected) {
                        if (point.color != Color.WHITE && point.color != Color.BLACK) {
                            cellColor = selectedPixelBackgroundColor
                        }
                    }
                    fieldBitmap!!.setPixel(x, y, cellColor)
                }
            }
        }
        canvas!!.drawBitmap(fieldBitmap!!, drawMatrix, null)

        val alpha = coloredBitmapValueAnimator.animatedValue as Int
        if (alpha > 0 && coloredBitmap != null) {
            coloredBitmapPaint.alpha = alpha
            canvas!!.drawBitmap(
                coloredBitmap!!,
                drawMatrix, coloredBitmapPaint
            )
        }
        // Draw grid and numbers for each pixel
        if (numberVisible < startShowGridFrom) {
            for (y in 0 until field2!!.height) {
                for (x in 0 until field2!!.width) {
                    // Truncating to Int can shorten a cell, so the extra pixel on the right and
                    // bottom keeps neighbouring squares touching.
                    val left = (x * cellWidth + imageSizeRect.left).toInt()
                    val top = (y * cellHeight + imageSizeRect.top).toInt()
                    val right = (left + cellWidth).toInt() + 1
                    val bottom = (top + cellHeight).toInt() + 1
                    // Skips cells lying wholly outside the view bounds.
                    if (overlap(left, top, right, bottom)) {
                        continue
                    }
                    rect[left, top, right] = bottom

                    val point = field2!!.pixels[field2!!.width * y + x]
                    // Alpha is (1 - (n - 15) / 5) * 255. For example, n = 17 gives 153, and n = 20
                    // gives 0. Below 15 the value exceeds 255 and is clamped.
                    val alpha=(((1f -
                            (numberVisible - endShowGridAt).toFloat() / (startShowGridFrom - endShowGridAt)) * 255f ).toInt()).let {
                                if (it>255) 255 else it
                            }

                    paintText.alpha=alpha
                    strokePaint.alpha=alpha

                    canvas!!.drawRect(rect, strokePaint)
                    // A cell with showNum 0 gets only its grid square, with no number.
                    if (point.showNum == 0) {
                        continue
                    }
                    paintText.textSize = cellHeight / 2f
                    // Precedence is a wrongly colored cell in bold red, then the selected number
                    // in bold black (unless its bwOrColor is white), then the cell's
                    // foregroundColor.
                    if (point.isColored() && !point.hasRightColor) {
                        paintText.typeface = Typeface.DEFAULT_BOLD
                        paintText.color = wrongTextColor
                    } else if (selectedColor != null && selectedColor == point.origColor && point.bwOrColor != Color.WHITE) {
                        paintText.typeface = Typeface.DEFAULT_BOLD
                        paintText.color = selectedPixelTextColor
                    } else {
                        paintText.typeface = Typeface.DEFAULT
                        paintText.color = point.foregroundColor
                    }
                    // Center alignment places the text at the cell's horizontal middle. The
                    // baseline at three quarters of the cell height roughly centers a
                    // half-cell-high number vertically.
                    canvas!!.drawText(
                        point.colorNumber.toString(),
                        (left + (cellWidth / 2).toInt()).toFloat(),
                        (top + (cellHeight / 2 + cellHeight / 4).toInt()).toFloat(),
                        paintText
                    )
                }
            }
        }
        // Iterating a copy means particles added to the list during drawing do not disturb this
        // loop. Dead particles are skipped but stay in the list.
        bubbleParticles.toMutableList().forEach { particle ->
            if (!particle.isDead()) {

                bubblePaint.color = particle.color
                // Particle cell coordinates are mapped to the center of that cell on screen, and
                // the bubble's radius is one fifth of a cell width.
                val x = imageSizeRect.left + particle.getLifeCords().x * cellWidth + 0.5f * cellWidth
                val y = imageSizeRect.top + particle.getLifeCords().y * cellHeight + 0.5f * cellHeight
                canvas?.drawCircle(
                    x,
                    y,
                    cellWidth / 5, bubblePaint
                )
            }
        }


        return true
    }

    /**
     * Returns true when the rectangle lies entirely outside 0..width by 0..height.
     */
    private fun overlap(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return (right < 0 || bottom < 0 || left > width
                || top > height)
    }


    fun setPaintColor(paintColor: Int?) {
        selectedColor = paintColor
        updateBitmap()
    }

    /**
     * Returns a value between -0.001 and 0.001; it is passed twice to each BubbleParticle.
     */
    private fun randomVector(): Float {
        return RandomUtils.rnd(-0.001, 0.001).toFloat()
    }

    /**
     * Repeats present's grid test using the last image rect. Before any present call the rect is
     * empty, so cellWidth is 0, width / 0 becomes Infinity, toInt gives Int.MAX_VALUE, and the
     * result is false.
     */
    fun isNumberVisible(): Boolean {
        val cellWidth = imageSizeRect.width() / field2!!.width
        val numberVisible = (width / cellWidth).toInt()
        return numberVisible < startShowGridFrom
    }

    /**
     * The range 0..5 is inclusive, so six particles are added, each colored 20% of the way toward
     * black from the given color.
     */
    fun generateBubbleParticles(x: Int, y: Int, color: Int) {
        val mixColor=ColorUtils.blendARGB(color, Color.BLACK,0.2f)
        for (i in 0..5) {
            bubbleParticles.add(
                BubbleParticle(
                    x, y, randomVector(), randomVector(), mixColor
                )
            )
        }
    }
}

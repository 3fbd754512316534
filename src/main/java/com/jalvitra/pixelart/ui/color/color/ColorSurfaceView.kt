/*
 * Shows a pixel-coloring field on a SurfaceView, draws it on its own thread and turns touches into
 * painted pixels. GesturesWrapper owns the view matrix and calls onTouchPixel with field
 * coordinates. Each paint writes to the PixelColoring2 model and to the graph's field bitmap, then
 * tells updateFieldListener. The render loop asks the graph to present through the gesture matrix
 * and copies frameBuffer to the screen only when that call returns true. pixelColoring2 must be
 * set before the surface gets a size, because sizing reads its field.
 */
package com.jalvitra.pixelart.ui.color.color

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.data.coloring.two.isNotInBounds
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.repository.Preference
import com.jalvitra.pixelart.ui.color.color.gesture.GesturesWrapper
import com.jalvitra.pixelart.ui.color.color.gesture.OnScaleListener
import com.jalvitra.pixelart.ui.color.color.gesture.SurfaceActions
import com.jalvitra.pixelart.ui.color.core.UpdateFieldListener
import com.jalvitra.pixelart.utils.vibratePhone

class ColorSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    SurfaceView(context, attrs, defStyleAttr), Runnable, SurfaceHolder.Callback, SurfaceActions {

    companion object {
        /**
         * sizeInit divides the field width by this to get maxScale, so a field 100 pixels wide
         * allows a zoom of 10.
         */
        var MAX_PIXELS_ON_WIDTH: Int = 10
    }

    var pixelColoring2: PixelColoring2? = null
        set(value) {
            // Setting null here throws, because field2 dereferences the model with !!.
            field = value
            bonusesWrapper.field2 = field2
        }

    private var surfaceWidth: Float = 0.toFloat()
    private var surfaceHeight: Float = 0.toFloat()

    var activeColor: Int? = null
        set(value) {
            field = value
            // Choosing a color cancels any selected bonus, so selectBonus clears the color before
            // it selects.
            bonusesWrapper.deselect()
            graph!!.setPaintColor(field)
        }
    var updateFieldListener: UpdateFieldListener? = null
    /**
     * updatePixel also checks this, so bonus pin updates stop too while it is false.
     */
    var coloringEnabled = true

    // With "Move with two fingers" on, one finger paints as it moves instead of panning.
    private var gesturesWrapper: GesturesWrapper? = GesturesWrapper(context, this).apply {
        penPaint = App.preferenceRepository.isEnabled(Preference.MoveWithTwoFingers)
    }

    var scaleEnabled: Boolean = true
        get() = gesturesWrapper?.scaleEnabled ?: false
        set(value) {
            gesturesWrapper?.scaleEnabled = value
            field = value
        }

    var transitionEnabled: Boolean = true
        get() = gesturesWrapper?.transitionEnabled ?: false
        set(value) {
            gesturesWrapper?.transitionEnabled = value
            field = value
        }

    private var renderThread: Thread? = null

    private val field2 get() = pixelColoring2!!.field

    internal var graph: ColorSurfaceGraph? = null
    var frameBuffer: Bitmap? = null

    init {
        holder.addCallback(this)
        graph = ColorSurfaceGraph(context)
        setOnTouchListener(gesturesWrapper)
    }

    // Флаг работы потока отрисовки, читается из renderThread
    @Volatile
    var running: Boolean = false

    /**
     * When a bonus updates a pin, that pixel is repainted with its original, correct color, and
     * notifying the listener is optional.
     */
    private val bonusesWrapper = BonusesWrapper().also { wrapper ->
        wrapper.bonusProcessListener =
            object : BonusProcessListener {
                override fun onPinUpdated(pin: Pin, shouldNotify: Boolean) {
                    field2.getPoint(pin.x!!, pin.y!!).let { point ->
                        updatePixel(pin.x!!, pin.y!!, point.origColor, shouldNotify)
                    }
                }
            }
    }

    override fun onTouchPixel(pixelX: Int, pixelY: Int, gestureMode: Int) {
        // Touches outside the field are dropped before anything can index it.
        if (field2.isNotInBounds(pixelX, pixelY)) {
            return
        }

        // A bonus gets the touch first, and only a touch it does not consume can paint.
        if (!bonusesWrapper.handleTouch(pixelX, pixelY, gesturesWrapper?.mode))
            if (coloringEnabled) activeColor?.let { activeColor ->
                val point = field2.getPoint(pixelX, pixelY)
                // Pixels that already hold the right color are never repainted.
                if (!point.hasRightColor) {
                    if (this.activeColor != point.origColor
                        && App.preferenceRepository.isEnabled(Preference.VibrationMistake)) {
                        context.vibratePhone(10)
                    }
                    // A wrong color is still painted, and the vibration only signals the mistake.
                    updatePixel(pixelX, pixelY, this.activeColor!!)
                    graph?.generateBubbleParticles(pixelX, pixelY, point.color)
                }

            }
    }

    /**
     * The model and the bitmap are updated together so that the next frame shows the model state.
     */
    private fun updatePixel(x: Int, y: Int, color: Int, shouldNotify: Boolean = true) {
        if (coloringEnabled) {
            pixelColoring2!!.paintPoint(arrayOf(x, y), color)
            graph!!.fieldBitmap?.setPixel(x, y, color)

            if (shouldNotify) updateFieldListener?.onFieldUpdated()
        }
    }

    private fun updateSize(width: Int, height: Int) {
        surfaceWidth = width.toFloat()
        surfaceHeight = height.toFloat()
        gesturesWrapper!!.width = surfaceWidth
        gesturesWrapper!!.height = surfaceHeight
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        updateSize(width, height)

        // At zero size nothing starts, and surfaceChanged retries later because renderThread is
        // still null.
        if (surfaceWidth != 0f && surfaceHeight != 0f) {
            frameBuffer =
                Bitmap.createBitmap(surfaceWidth.toInt(), surfaceHeight.toInt(), Bitmap.Config.RGB_565)
            graph!!.createCanvas(
                field2,
                surfaceWidth,
                surfaceHeight,
                frameBuffer!!
            )
            // onResume returns at once if the thread is already running.
            onResume()
        }
    }

    fun onResume() {
        if (running) return
        sizeInit()
        // The scale is reset to match the fit-to-screen matrix that sizeInit builds.
        gesturesWrapper!!.saveScale = 1f
        running = true
        renderThread = Thread(this)
        renderThread!!.start()
        graph?.updateBitmap()
    }

    private fun sizeInit() {
        val matrix = gesturesWrapper!!.matrix

        val scaleX = surfaceWidth / field2.width
        val scaleY = surfaceHeight / field2.height
        // For a 1080x1920 surface and a 100x200 field, scaleX is 10.8 and scaleY is 9.6, so the
        // scale is 9.6 and the whole field fits.
        val scale = Math.min(scaleX, scaleY)
        matrix.setScale(scale, scale)

        // Центруем изображение
        val redundantYSpace = surfaceHeight - scale * field2.height
        val redundantXSpace = surfaceWidth - scale * field2.width
        // In the same example, redundantXSpace is 120, so offsetX is 60, offsetY is 0 and
        // origWidth is 960.
        val offsetY = redundantYSpace / 2
        val offsetX = redundantXSpace / 2

        matrix.postTranslate(offsetX, offsetY)
        gesturesWrapper!!.origWidth = surfaceWidth - 2 * offsetX
        gesturesWrapper!!.origHeight = surfaceHeight - 2 * offsetY
        gesturesWrapper!!.maxScale = field2.width.toFloat() / MAX_PIXELS_ON_WIDTH
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The join makes this wait until the loop has exited, so no frame is locked on a surface
        // that is gone.
        running = false
        try {
            renderThread?.join()
        } catch (ignored: InterruptedException) {
        }
    }

    /**
     * Like surfaceDestroyed, this also tolerates a thread that was never started.
     */
    fun onPause() {
        running = false
        try {
            renderThread!!.join()
        } catch (ignored: InterruptedException) {
        } catch (ignored: NullPointerException) {
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val newWidth = MeasureSpec.getSize(widthMeasureSpec)
        val newHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Sizes that have not changed or are zero are ignored, and so is a view whose thread never
        // started.
        if (surfaceWidth == newWidth.toFloat() && surfaceHeight == newHeight.toFloat() || newWidth == 0 || newHeight == 0) {
            return
        }

        if (renderThread == null) return

        // The thread must stop before sizes change, because the loop reads frameBuffer and the
        // matrix.
        running = false
        try {
            renderThread!!.join()
        } catch (ignored: InterruptedException) {
        }

        gesturesWrapper!!.measure()
        gesturesWrapper!!.height = newHeight.toFloat()
        gesturesWrapper!!.width = newWidth.toFloat()
        updateSize(newWidth, newHeight)

        // This rebuilds frameBuffer and the canvas. Because running is now false, the onResume
        // guard lets the thread restart.
        surfaceCreated(getHolder())
    }

    override fun run() {
        val dstRect = Rect()
        var prev = System.nanoTime()
        while (running) {
            // A skipped frame leaves prev unchanged, so the next dt also counts the time spent
            // waiting.
            if (holder != null && holder.surface != null && !holder.surface.isValid)
                continue

            val current = System.nanoTime()
            // The difference in nanoseconds is turned into milliseconds, so 16,000,000 ns becomes
            // 16.
            val dt = (current - prev).toFloat() / 1E6f //ms
            prev = System.nanoTime()
            val matrix = gesturesWrapper!!.matrix
            if (graph!!.present(matrix, dt)) {
                val canvas: Canvas? = if (holder != null) holder.lockCanvas() else null
                if (canvas != null) {
                    canvas.getClipBounds(dstRect)
                    // The buffer is stretched over the canvas clip bounds.
                    canvas.drawBitmap(frameBuffer!!, null, dstRect, null)
                    if (holder != null) holder.unlockCanvasAndPost(canvas)
                }
            }
            // This runs on every pass, even when nothing was drawn, and any pin updates it causes
            // reach updatePixel from this thread.
            bonusesWrapper.process()
        }
    }

    // A surface created at zero size starts its render thread once it has a real size.
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (renderThread == null) surfaceCreated(holder)
    }

    fun scaleToMax() {
        gesturesWrapper?.scaleToMax()
        invalidate()
    }

    fun scaleToMin() {
        gesturesWrapper?.scaleToMin()
        invalidate()
    }

    fun centralize() {
        gesturesWrapper?.centralize()
        invalidate()
    }

    fun updateBitmap() {
        graph?.updateBitmap()
    }

    fun prompt(color: Int) {
        // If the search returns null, nothing happens. Otherwise the view zooms to the pixel it
        // found.
        bonusesWrapper.promptSearcher?.search(color)
            ?.let { gesturesWrapper?.zoomToPixel(it) }
    }

    fun selectBonus(type: Bonus.Type) {
        activeColor = null
        bonusesWrapper.selectBonus(type)
    }

    fun restart() {
        pixelColoring2?.restart()
        graph?.updateBitmap()
    }

    /**
     * True only when zoomed in past the fit scale that onResume sets.
     */
    val isScaled get() = gesturesWrapper!!.saveScale > 1

    fun getFieldBitmap() = graph?.fieldBitmap

    fun setScaleListener(listener: OnScaleListener) {
        gesturesWrapper!!.onScaleListener = listener
    }
}

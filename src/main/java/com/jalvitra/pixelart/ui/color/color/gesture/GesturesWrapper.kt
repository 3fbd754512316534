/*
 * Turns touch input on a view into panning, pinch zoom and pixel touches on a scaled field. Each
 * event goes to the scale and long-press detectors first, then through a mode state machine: a
 * drag pans the shared matrix, a short press reports one touch on release, and after a long press
 * or while penPaint is set every move is reported. ScaleListener changes the same matrix and
 * saveScale, and both panning and scaling end in fixTrans. Touch points become field coordinates
 * by inverting the matrix, so these mappings rely on width, height, origWidth and origHeight
 * having been set.
 */
package com.jalvitra.pixelart.ui.color.color.gesture

import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class GesturesWrapper(var context: Context, var surfaceActions: SurfaceActions? = null) : View.OnTouchListener {
    /**
     * View-to-content transform shared by panning, scaling and coordinate mapping; measure
     * replaces it with a fresh identity matrix.
     */
    var matrix = Matrix()
    val invertMatrix = Matrix()
    /**
     * Holds one of the companion mode constants and decides how ACTION_MOVE and ACTION_UP are
     * handled.
     */
    var mode = NONE
    /**
     * Largest finger travel, in view pixels, between down and up that still counts as a touch.
     */
    private val minClickDistance = 8f
    var height = 0f
    var width = 0f
    private var start = PointF()
    private var last = PointF()
    var origWidth = 0f
    var origHeight = 0f
    private var minScale = 1f
    var maxScale = 3f
    /**
     * Current zoom relative to the unscaled content, kept between minScale and maxScale by
     * ScaleListener.scale.
     */
    var saveScale = 1f
    private val matrixValues: FloatArray = FloatArray(9)
    var scaleEnabled = true
    var transitionEnabled = true
    var onScaleListener: OnScaleListener? = null

    /**
     * When true every event is forced into LONG_DRAG, so drags report touches instead of panning.
     */
    var penPaint = false

    /**
     * Resets gesture state to an unzoomed identity matrix and recreates the scale detector with a
     * new listener.
     */
    fun measure() {
        scaleListener = ScaleListener(this)
        scaleDetector = ScaleGestureDetector(context, scaleListener)
        last = PointF()
        start = PointF()
        mode = NONE
        saveScale = 1f
        matrix = Matrix()
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Detectors run before the switch so ZOOM or LONG_DRAG set by their callbacks already
        // applies to this event.
        if (scaleDetector != null) {
            scaleDetector!!.onTouchEvent(event)
        }
        if (longPressDetector != null) {
            longPressDetector!!.onTouchEvent(event)
        }
        val curr = PointF(event.x, event.y)

        if (penPaint) {
            mode = LONG_DRAG
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                last.set(curr)
                start.set(last)
                // A mode already set to LONG_DRAG by penPaint or a long press is kept; any other
                // mode makes the new touch start as a pan.
                if (mode != LONG_DRAG) {
                    mode = DRAG
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == DRAG) {
                    if (transitionEnabled) {
                        val deltaX = curr.x - last.x
                        val deltaY = curr.y - last.y
                        matrix.postTranslate(deltaX, deltaY)
                        fixTrans()
                        // last advances only after a pan step, so the next delta is measured from
                        // the point just applied.
                        last[curr.x] = curr.y
                    }

                }
                if (mode == LONG_DRAG) {
                    sendTouchEvent(curr)

                }
            }
            MotionEvent.ACTION_UP -> {
                if (mode == LONG_DRAG) {
                    mode = NONE
                } else {
                    mode = NONE
                    // A release within minClickDistance of the down point counts as a touch, e.g.
                    // moving 3 px right and 4 px down gives 5, which is under 8.
                    val xDiff = curr.x - start.x
                    val yDiff = curr.y - start.y
                    val distance = kotlin.math.sqrt(xDiff * xDiff + yDiff * yDiff)
                    if (minClickDistance > distance) {
                        sendTouchEvent(curr)
                    }
                }
            }
            // With mode NONE, the remaining finger's moves neither pan nor report until a new
            // ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> mode = NONE
        }
        return true
    }

    private fun sendTouchEvent(canvasPoint: PointF) {
        val point = canvasToFieldCords(canvasPoint)
        surfaceActions?.onTouchPixel(point.x,point.y,mode)
    }

    /**
     * Maps the view corners through the inverted matrix to get the visible field rectangle, then
     * interpolates linearly; e.g. width 1000 at scale 2 with no translation shows field 0 to 500,
     * so touch x 400 becomes 400 * 0.5 + 0 = 200, truncated by toInt.
     */
    private fun canvasToFieldCords(pointF: PointF): Point {
        invertMatrix.set(matrix)
        invertMatrix.invert(invertMatrix)
        val coordinates = floatArrayOf(0f, 0f, width, height)
        invertMatrix.mapPoints(coordinates)
        val visibleWidth = coordinates[2] - coordinates[0]
        val visibleHeight = coordinates[3] - coordinates[1]
        val xResult: Int = (pointF.x * (visibleWidth / width) + coordinates[0]).toInt()
        val yResult: Int = (pointF.y * (visibleHeight / height) + coordinates[1]).toInt()
        return Point(xResult, yResult)
    }

    /**
     * Returns how far the centre of the given field cell lies from the view centre, in view
     * pixels: the cell's left edge is (x - left) * scaleX and its centre adds scaleX / 2, from
     * which width / 2 is subtracted.
     */
    private fun fieldCordsToCanvasCenter(point: Point): PointF {
        invertMatrix.set(matrix)
        invertMatrix.invert(invertMatrix)
        val coordinates = floatArrayOf(0f, 0f, width, height)
        invertMatrix.mapPoints(coordinates)
        val canvasAreaLeft = coordinates[0]
        val canvasAreaTop = coordinates[1]
        val canvasAreaRight = coordinates[2]
        val canvasAreaBottom = coordinates[3]
        val scaleX = width / (canvasAreaRight - canvasAreaLeft)
        val scaleY = height / (canvasAreaBottom - canvasAreaTop)

        val xResult = (point.x - canvasAreaLeft) * scaleX - (width - scaleX)/2
        val yResult = (point.y - canvasAreaTop) * scaleY - (height - scaleY)/2
        return PointF(xResult, yResult)
    }


    // Keeps the image edges from moving past the center of the view.
    private fun fixTrans() {
        // Right and bottom edges are the translation plus the scaled size; e.g. width 1000,
        // origWidth 400, saveScale 1, transX -300 gives a right edge of 100, so the content shifts
        // 400 right to put it at 500.
        matrix.getValues(matrixValues)
        val transX = matrixValues[Matrix.MTRANS_X]
        val transY = matrixValues[Matrix.MTRANS_Y]
        val rightCorner = transX + origWidth * saveScale
        val bottomCorner = transY + origHeight * saveScale

        val fixTransX: Float
        fixTransX = if (rightCorner < width * .5f) (
                (width * .5f)
                        - rightCorner)
        else if (transX > width * .5f) (width * .5f
                - transX)
        else 0f
        val fixTransY: Float = if (bottomCorner < height * .5f) ((height * .5f)
                - bottomCorner)
        else if (transY > height * .5f) (
                (height * .5f)
                        - transY)
        else 0f
        if (fixTransX != 0f || fixTransY != 0f) matrix.postTranslate(fixTransX, fixTransY)
    }

    fun activateLongDrag() {
        mode = LONG_DRAG
    }

    fun scaleToMax() {
        // scale multiplies saveScale by maxScale, so from any saveScale of at least 1 the product
        // reaches maxScale or is clamped down to it.
        scaleListener.scale(maxScale, width/2, height/2)
    }
    fun scaleToMin() {
        // Multiplying by 1 / saveScale brings saveScale back to exactly 1, the minScale.
        scaleListener.scale(1/saveScale, width/2, height/2)
    }

    fun centralize() {
        // Sets the translation so an unscaled origWidth by origHeight content sits centred; e.g.
        // width 1000 and origWidth 600 give transX 200.
        val deltaX = (width - origWidth)
        val deltaY = (height - origHeight)
        val values = FloatArray(9)
        matrix.getValues(values)
        matrix.postTranslate(deltaX/2-values[Matrix.MTRANS_X], deltaY/2-values[Matrix.MTRANS_Y])
    }
    fun zoomToPixel(pixel: Point) {
        // Scaling comes first because the offset is computed from the already scaled matrix.
        scaleToMax()
        val changeViewCords = fieldCordsToCanvasCenter(pixel)
        matrix.postTranslate(-changeViewCords.x,-changeViewCords.y)
    }

    /**
     * Mode values stored in mode and passed to onTouchPixel as gestureMode.
     */
    companion object {
        val NONE = 0
        val DRAG = 1
        val ZOOM = 2
        val LONG_DRAG = 3
    }

    /**
     * Initialised after the fields above and before the init block, in declaration order.
     */
    private var scaleListener = ScaleListener(this)
    private var scaleDetector: ScaleGestureDetector? = ScaleGestureDetector(context, scaleListener)
    private var longPressDetector: GestureDetector? = null

    class ScaleListener(private val gw: GesturesWrapper) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (gw.scaleEnabled) {
                gw.mode = ZOOM
            }
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (gw.scaleEnabled) {
                scale(detector.scaleFactor, detector.focusX, detector.focusY)
                gw.onScaleListener?.onScale(gw.saveScale)
            }
            return true
        }
        /**
         * When the result passes a limit, saveScale is clamped and the factor recomputed so the
         * matrix matches it; e.g. saveScale 2.5 times 2 gives 5, clamped to 3 with factor 1.2.
         */
        fun scale(factor: Float, focusX: Float, focusY: Float) {
            var scaleFactor = factor
            if (gw.scaleEnabled) {
                val origScale = gw.saveScale
                gw.saveScale *= scaleFactor
                if (gw.saveScale >= gw.maxScale) {
                    gw.saveScale = gw.maxScale
                    scaleFactor = gw.maxScale / origScale
                } else if (gw.saveScale <= gw.minScale) {
                    gw.saveScale = gw.minScale
                    scaleFactor = gw.minScale / origScale
                }

                // While the scaled content still fits in either dimension, the view centre is the
                // pivot instead of the pinch focus.
                if (gw.origWidth * gw.saveScale <= gw.width || gw.origHeight * gw.saveScale <= gw.height) gw.matrix.postScale(
                    scaleFactor,
                    scaleFactor,
                    gw.width / 2,
                    gw.height / 2
                )
                else gw.matrix.postScale(
                    scaleFactor, scaleFactor, focusX,
                    focusY
                )
                gw.fixTrans()
            }
        }
    }

    init {
        // A long press switches to LONG_DRAG, so the following moves are reported until the finger
        // lifts.
        longPressDetector =
            GestureDetector(this.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    activateLongDrag()
                }
            })
    }
}

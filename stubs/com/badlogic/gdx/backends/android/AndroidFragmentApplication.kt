// A stand-in for libGDX's Android backend fragment (the backend needs OpenGL ES and its Android natives,
// which no machine here has). The ApplicationListener runs on gdx-backend-headless with a GL that draws
// nothing (MockGL20); the view it returns shows nothing, reports its size to Gdx.graphics and passes
// its touches to Gdx.input's InputProcessor on the libGDX thread.
package com.badlogic.gdx.backends.android

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.backends.headless.HeadlessApplication
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics
import com.badlogic.gdx.backends.headless.mock.input.MockInput
import com.badlogic.gdx.graphics.glutils.ShaderProgram

open class AndroidFragmentApplication : Fragment() {

    /** What the hosting activity implements. */
    interface Callbacks {
        fun exit()
    }

    private var gdxView: GdxView? = null

    /**
     * The config is ignored here, while libGDX's fragment takes its surface and sensor settings
     * from it.
     */
    fun initializeForView(listener: ApplicationListener, config: AndroidApplicationConfiguration): View =
        GdxView(requireContext(), listener).also { gdxView = it }

    fun runOnUiThread(runnable: Runnable) {
        activity?.runOnUiThread(runnable)
    }

    override fun onResume() {
        super.onResume()
        gdxView?.resume()
    }

    override fun onPause() {
        gdxView?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        gdxView?.destroy()
        gdxView = null
        super.onDestroy()
    }
}

/**
 * Like the backend's GL surface: the listener is created once the view is first laid out (so
 * Gdx.graphics has its size), then resized with the view. It renders on demand: after creation, a
 * resize, a resume or touches, on the libGDX thread, which also runs every call to the listener and
 * its input processor.
 */
@SuppressLint("ViewConstructor")
private class GdxView(context: Context, private val listener: ApplicationListener) : View(context) {

    private val graphics = ViewGraphics()
    private val input = ViewInput()
    private var app: HeadlessApplication? = null
    private var destroyed = false

    /** Touched only on the libGDX thread. */
    private var paused = false
    private var renderRequested = true

    private val glThreadListener = object : ApplicationListener {
        override fun create() {
            Gdx.gl = MockGL20.create()
            Gdx.gl20 = Gdx.gl
            // MockGL20's programs have no active uniforms; setting one by name must not throw.
            ShaderProgram.pedantic = false
            Gdx.graphics = graphics
            Gdx.input = input
            listener.create()
            listener.resize(graphics.viewWidth, graphics.viewHeight)
        }

        override fun resize(width: Int, height: Int) {
            listener.resize(width, height)
            renderRequested = true
        }

        override fun render() {
            graphics.incrementFrameId()
            // Frames reach the listener only after creation, a resize, a resume or a touch. libGDX
            // renders continuously by default, so here an animation with no input stops.
            if (renderRequested && !paused) {
                renderRequested = false
                listener.render()
            }
            graphics.updateTime()
        }

        override fun pause() {
            if (!paused) {
                paused = true
                listener.pause()
            }
        }

        override fun resume() {
            if (paused) {
                paused = false
                renderRequested = true
                listener.resume()
            }
        }

        override fun dispose() {
            listener.dispose()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        graphics.viewWidth = w
        graphics.viewHeight = h
        val app = app
        if (app != null) {
            app.postRunnable { glThreadListener.resize(w, h) }
        } else if (!destroyed && w > 0 && h > 0) {
            // The headless loader picks libGDX's desktop natives for this machine (Arm or x86).
            this.app = HeadlessApplication(glThreadListener, HeadlessApplicationConfiguration().apply {
                // A fixed 60 updates a second, while libGDX's Android backend draws at the
                // display's refresh.
                updatesPerSecond = 60
            })
        }
    }

    fun pause() {
        app?.postRunnable { glThreadListener.pause() }
    }

    fun resume() {
        app?.postRunnable { glThreadListener.resume() }
    }

    /** Ends the libGDX thread, which then pauses and disposes of the listener. */
    fun destroy() {
        destroyed = true
        app?.exit()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val app = app ?: return true
        val time = event.eventTime * 1_000_000
        val touches = mutableListOf<Touch>()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN ->
                touches.add(Touch(Touch.DOWN, event, event.actionIndex, time))
            MotionEvent.ACTION_MOVE ->
                for (i in 0 until event.pointerCount) touches.add(Touch(Touch.DRAGGED, event, i, time))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP ->
                touches.add(Touch(Touch.UP, event, event.actionIndex, time))
            MotionEvent.ACTION_CANCEL ->
                for (i in 0 until event.pointerCount) touches.add(Touch(Touch.CANCELLED, event, i, time))
        }
        app.postRunnable {
            touches.forEach { input.process(it) }
            renderRequested = true
        }
        return true
    }
}

private class Touch(val kind: Int, event: MotionEvent, index: Int, val time: Long) {
    val pointer = event.getPointerId(index)
    val x = event.getX(index).toInt()
    val y = event.getY(index).toInt()

    companion object {
        const val DOWN = 0
        const val DRAGGED = 1
        const val UP = 2
        const val CANCELLED = 3
    }
}

/** Gdx.graphics with the view's size. */
private class ViewGraphics : MockGraphics() {
    @Volatile
    var viewWidth = 0

    @Volatile
    var viewHeight = 0

    override fun getWidth() = viewWidth
    override fun getHeight() = viewHeight
    override fun getBackBufferWidth() = viewWidth
    override fun getBackBufferHeight() = viewHeight
}

/** Gdx.input that keeps the app's InputProcessor and the touch state; used on the libGDX thread. */
private class ViewInput : MockInput() {
    private var processor: InputProcessor? = null
    private val touched = BooleanArray(MAX_POINTERS)
    private val xs = IntArray(MAX_POINTERS)
    private val ys = IntArray(MAX_POINTERS)
    private var eventTime = 0L

    fun process(touch: Touch) {
        val pointer = touch.pointer
        if (pointer >= MAX_POINTERS) return
        eventTime = touch.time
        xs[pointer] = touch.x
        ys[pointer] = touch.y
        touched[pointer] = touch.kind == Touch.DOWN || touch.kind == Touch.DRAGGED
        val processor = processor ?: return
        when (touch.kind) {
            Touch.DOWN -> processor.touchDown(touch.x, touch.y, pointer, Input.Buttons.LEFT)
            Touch.DRAGGED -> processor.touchDragged(touch.x, touch.y, pointer)
            Touch.UP -> processor.touchUp(touch.x, touch.y, pointer, Input.Buttons.LEFT)
            Touch.CANCELLED -> processor.touchCancelled(touch.x, touch.y, pointer, Input.Buttons.LEFT)
        }
    }

    override fun setInputProcessor(processor: InputProcessor?) {
        this.processor = processor
    }

    override fun getInputProcessor(): InputProcessor? = processor
    override fun isTouched() = touched.any { it }
    override fun isTouched(pointer: Int) = pointer in touched.indices && touched[pointer]
    override fun getX() = xs[0]
    override fun getX(pointer: Int) = if (pointer in xs.indices) xs[pointer] else 0
    override fun getY() = ys[0]
    override fun getY(pointer: Int) = if (pointer in ys.indices) ys[pointer] else 0
    override fun getCurrentEventTime() = eventTime

    companion object {
        const val MAX_POINTERS = 20
    }
}

package com.jalvitra.pixelart.ui.color.color3

import android.app.AlertDialog
import android.os.Bundle
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.PerspectiveCamera
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute
import com.badlogic.gdx.math.Vector3
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.AppTestSupport.settle
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.data.coloring.three.PixelColoringRepository3Impl
import com.jalvitra.pixelart.data.coloring.three.models.Field3
import com.jalvitra.pixelart.data.coloring.three.models.GameObject
import com.jalvitra.pixelart.data.coloring.three.models.Point3
import com.jalvitra.pixelart.ui.color.color3.builder.BuilderFragment
import com.jalvitra.pixelart.ui.color.color3.builder.GdxBuilderScreen
import com.jalvitra.pixelart.ui.color.share.ShareFragment
import com.jalvitra.pixelart.utils.getDirectory
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The 3D screens (LibGdxActivity) opened from the app: colouring from the home tab and the builder
 * from its tab. A tap is a touch on the libGDX view where the screen's camera shows a block, handled
 * on the libGDX thread; the block nearest the camera is the one such a tap picks.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun coloringA3DPictureFromTheHomeTab() {
        val main = AppTestSupport.launch()
        val category = App.categoryRepository.getCategories()[0].items
        assertTrue(App.repository.isLocked(category[1]))
        AppTestSupport.click(main.get().findViewById(R.id.layout_power_button))
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(LibGdxActivity::class.java.name, intent.component!!.className)
        main.pause().stop()
        var gdx = Robolectric.buildActivity(LibGdxActivity::class.java, intent).setup()
        var fragment = gdx.get().supportFragmentManager.fragments.single() as ColorFragment3
        var screen = fragment.surface<GdxColoringScreen>()
        var camera = waitForCamera { screen.camera }
        var points = fragment.viewModel.pixelColoringLiveData.value!!.field.point3s
        // The nearest block by squared distance is the one a tap at its centre picks. dst2 skips
        // the square root and keeps the same order.
        var front = points.minBy { camera.position.dst2(screen.field.centreOf(it)) }
        // This fails if every block has the same original colour, since the wrong-colour step
        // needs a second colour.
        val other = points.first { it.origColor != front.origColor }.origColor

        // A wrong colour paints nothing and vibrates.
        fragment.selectColor(other)
        fragment.tap(camera, front)
        assertEquals(0, front.color)
        assertEquals(10L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)

        // A layer the seek bar hides cannot be tapped.
        fragment.selectColor(front.origColor)
        // A progress one below the front block's x hides its layer.
        fragment.binding.seekbar.progress = front.x - 1
        fragment.tap(camera, front)
        assertEquals(0, front.color)

        // A coloring set on the screen once it is up is the one its taps paint.
        fragment.binding.seekbar.progress = fragment.binding.seekbar.max
        val fresh = PixelColoringRepository3Impl(app).getPixelColoring("3d_1")
        // The screen's state is read on the libGDX thread, so the new coloring is set there too.
        onGdx { screen.pixelColoring = fresh }
        fragment.tap(camera, front)
        // The check goes through the fresh coloring's own point object, because the block lookup
        // compares by identity.
        assertTrue(screen.block(fresh.field.getPoint(front.x, front.y, front.z)).materials[0].has(ColorAttribute.Diffuse))

        // With the rest coloured, leaving saves the coloring and its preview.
        val coloring = fragment.viewModel.pixelColoringLiveData.value!!
        // The front point is still uncoloured, since the wrong-colour tap, the hidden-layer tap
        // and the tap on the other coloring all left it at 0. Painting every other point leaves
        // exactly one block for the final tap.
        points.filter { it != front }.forEach { coloring.paintPoint(it, it.origColor) }
        gdx.pause()
        val saved = PixelColoringRepository3Impl(app).getPixelColoring("3d_1")
        assertEquals(points.size - 1, saved.fieldColorPalette.totalColoredPixels)
        assertTrue(File(app.getDirectory("previews"), "3d_1").length() > 0)
        gdx.stop().destroy()

        // Back on home, the picture's page shows its progress.
        main.restart().resume()
        settle()
        // The result is truncated: with 8 points and 7 coloured, 700 / 8 = 87.5 shows as 87%.
        val percent = (100f * (points.size - 1) / points.size).toInt()
        assertEquals("${app.getString(R.string.progress)} $percent%", main.get().findViewById<TextView>(R.id.progress_text).text.toString())
        main.pause().stop()

        // Back on the picture, the progress shows and the 40 % gift opens.
        gdx = Robolectric.buildActivity(LibGdxActivity::class.java, intent).setup()
        fragment = gdx.get().supportFragmentManager.fragments.single() as ColorFragment3
        screen = fragment.surface<GdxColoringScreen>()
        camera = waitForCamera { screen.camera }
        points = fragment.viewModel.pixelColoringLiveData.value!!.field.point3s
        front = points.minBy { camera.position.dst2(screen.field.centreOf(it)) }
        assertEquals(100f * (points.size - 1) / points.size, fragment.binding.giftProgress.progress, 0.01f)
        // Gift 0 is the one stored under the key "3d_1_40"; the progress is already above 40 here.
        AppTestSupport.click(fragment.binding.giftProgress.getGiftImage(0)!!)
        AppTestSupport.click((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById(R.id.just_get))
        assertTrue(App.giftRepository.isGiftOpened("3d_1_40"))

        // The right colour paints the last block: the picture is finished, the next one unlocked
        // and the share screen opens.
        fragment.selectColor(front.origColor)
        fragment.tap(camera, front)
        assertEquals(front.origColor, front.color)
        assertEquals(100f, fragment.binding.giftProgress.progress, 0.01f)
        assertFalse(App.repository.isLocked(category[1]))
        assertTrue(gdx.get().supportFragmentManager.findFragmentById(R.id.content_framelayout) is ShareFragment)
        assertEquals(100f, PixelColoringRepository3Impl(app).getProgress("3d_1"), 0.01f)

        // The share screen's back arrow closes it; home then shows 100 % and does not open the
        // finished picture again.
        AppTestSupport.click(gdx.get().findViewById(R.id.top_bar_back))
        assertTrue(gdx.get().isFinishing)
        gdx.pause().stop().destroy()
        main.restart().resume()
        settle()
        assertEquals("${app.getString(R.string.progress)} 100%", main.get().findViewById<TextView>(R.id.progress_text).text.toString())
        AppTestSupport.click(main.get().findViewById(R.id.layout_power_button))
        // A null here means the tap started no activity.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        main.pause().stop().destroy()

        // Opened anyway, the finished picture goes straight to its share screen.
        gdx = Robolectric.buildActivity(LibGdxActivity::class.java, intent).setup()
        settle()
        assertTrue(gdx.get().supportFragmentManager.findFragmentById(R.id.content_framelayout) is ShareFragment)
        gdx.pause().stop().destroy()
    }

    @Test
    fun theBuilderPaintsWithTheActiveColourAndSaves() {
        val main = AppTestSupport.launch()
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.builder3d
        settle()
        AppTestSupport.click(main.get().findViewById(R.id.start))
        val intent = shadowOf(main.get()).nextStartedActivity
        val gdx = Robolectric.buildActivity(LibGdxActivity::class.java, intent).setup()
        val fragment = gdx.get().supportFragmentManager.fragments.single() as BuilderFragment
        val screen = fragment.surface<GdxBuilderScreen>()
        val camera = waitForCamera { screen.camera }
        val coloring = fragment.viewModel.pixelColoringLiveData.value!!
        val front = coloring.field.point3s.minBy { camera.position.dst2(screen.field.centreOf(it)) }
        val other = coloring.fieldColorPalette.fieldColors.first { it.color != front.origColor }.color

        // Any colour paints: the builder does not check it.
        fragment.binding.recyclerView.pick(fragment.viewModel.colors.value!!.map { it.fieldColor.color }, other)
        fragment.binding.surfaceLayout.getChildAt(0).tap(camera, screen.field.centreOf(front))
        assertEquals(other, front.color)

        // A coloring set on the screen once it is up is the one its taps paint.
        val fresh = PixelColoringRepository3Impl(app).getPixelColoring("3d_4")
        onGdx { screen.pixelColoring = fresh }
        fragment.binding.surfaceLayout.getChildAt(0).tap(camera, screen.field.centreOf(front))
        assertTrue(screen.block(fresh.field.getPoint(front.x, front.y, front.z)).materials[0].has(ColorAttribute.Diffuse))

        gdx.pause()
        val saved = PixelColoringRepository3Impl(app).getPixelColoring("3d_4")
        assertEquals(other, saved.field.getPoint(front.x, front.y, front.z).color)
        // Restored, the activity shows the one builder it restores.
        val state = Bundle().also { gdx.stop().saveInstanceState(it).destroy() }
        val restored = Robolectric.buildActivity(LibGdxActivity::class.java, intent).setup(state)
        assertTrue(restored.get().supportFragmentManager.fragments.single() is BuilderFragment)
        restored.pause().stop().destroy()
        main.pause().stop().destroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.surface(): T =
        javaClass.getDeclaredField("surface").apply { isAccessible = true }.get(this) as T

    /** The block the screen draws for the point. */
    private fun Any.block(point: Point3) =
        (javaClass.getDeclaredField("schemeModels").apply { isAccessible = true }.get(this) as List<*>)
            .filterIsInstance<GameObject>().single { it.point3 === point }

    private fun waitForCamera(camera: () -> PerspectiveCamera?): PerspectiveCamera {
        // This polls up to 100 times at 100 ms each, about 10 s, while the camera is null. The
        // final !! fails the test if it never appears.
        repeat(100) { camera() ?: settle(100) }
        settle()
        return camera()!!
    }

    /** Where SchemeModelFactory puts the block's centre. */
    private fun Field3.centreOf(point: Point3) = Vector3(point.x.toFloat(), point.y.toFloat(), point.z.toFloat()).sub(center())

    /** Clicks the palette item of the colour. */
    private fun RecyclerView.pick(palette: List<Int>, color: Int) {
        // A palette colour that is missing gives index -1, and a colour that is off-screen has no
        // view holder; either way !! fails.
        findViewHolderForAdapterPosition(palette.indexOf(color))!!.itemView.performClick()
        settle(100)
    }

    private fun ColorFragment3.selectColor(color: Int) =
        binding.recyclerView.pick(viewModel.colors.value!!.map { it.fieldColor.color }, color)

    private fun ColorFragment3.tap(camera: PerspectiveCamera, point: Point3) =
        binding.surfaceLayout.getChildAt(0).tap(camera, surface<GdxColoringScreen>().field.centreOf(point))

    /** Touches the view where the camera shows the point, then waits until the libGDX thread has handled it. */
    private fun View.tap(camera: PerspectiveCamera, point: Vector3) {
        // project overwrites the vector it is given, so it gets a copy and the caller's centre
        // stays unchanged.
        val screen = camera.project(point.cpy(), 0f, 0f, width.toFloat(), height.toFloat())
        val x = screen.x
        // libGDX projects with y measured up from the bottom of the viewport, while Android touch
        // y grows downward, so y is flipped before the touch is made.
        val y = height - screen.y
        val time = SystemClock.uptimeMillis()
        // Down and up at the same spot 50 ms apart make a short press without movement, which
        // reads as a tap, not a drag.
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        onGdx {}
    }

    /** Runs the block on the libGDX thread and waits until it has run. */
    private fun onGdx(block: () -> Unit) {
        // The flag is set on the libGDX thread and read on the test thread.
        val handled = AtomicBoolean()
        Gdx.app.postRunnable { block(); handled.set(true) }
        // This waits up to about 10 s. The assert fails the test if the libGDX thread never ran
        // the block, and settle() lets anything the block posted to the main thread run.
        repeat(100) { if (!handled.get()) settle(100) }
        assertTrue(handled.get())
        settle()
    }
}

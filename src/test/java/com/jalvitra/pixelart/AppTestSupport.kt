package com.jalvitra.pixelart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jalvitra.pixelart.repository.SessionRepository
import com.jalvitra.pixelart.utils.writeBooleanImmediately
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Test support: starts the app as a device would and lets it settle. Frames run as the clock
 * advances (16 ms apart), so the app's endless animations let the main looper go idle.
 */
object AppTestSupport {

    /** Starts MainActivity; a tutorial-less start unless firstStart, with today's reward taken unless said. */
    fun launch(firstStart: Boolean = false, rewardTaken: Boolean = true): ActivityController<MainActivity> {
        // With the Choreographer paused, frames run only as the looper's clock advances, so
        // endless animations cannot keep the looper busy forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = RuntimeEnvironment.getApplication()
        // Written before the activity is built, since the start reads it.
        writeBooleanImmediately(app, "INSTRUCTION", !firstStart)
        if (rewardTaken) App.sessionRepository.setDayGet(SessionRepository.Action.dailyReward)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /** Runs the main looper for about ms of app time, letting background work hand back its results. */
    fun settle(ms: Long = 1000) {
        // ms is rounded down to whole 100 ms steps, so under 100 runs nothing. The real 10 ms
        // sleep gives background threads wall-clock time to post their results before the looper
        // runs.
        repeat((ms / 100).toInt()) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Animators running on the main thread now. */
    fun runningAnimators(): Int =
        Class.forName("android.animation.AnimationHandler").getMethod("getAnimationCount").invoke(null) as Int

    /** How many observers a LiveData holds, forever or bound to an owner. */
    fun observers(liveData: LiveData<*>): Int =
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(liveData) as SafeIterableMap<*, *>).size()

    /**
     * The NavHostFragment in hostContainer owns the app's navigation.
     */
    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment).navController

    fun click(view: View) {
        view.performClick()
        // 300 ms of app time for the click's effects and animations to run.
        settle(300)
    }

    /** Draws the window into target/<name> (real pixels under @GraphicsMode(NATIVE)). */
    fun screenshot(activity: android.app.Activity, name: String) {
        val root = activity.window.decorView
        // The window must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target folder must exist or opening the stream throws; PNG is lossless, so the
        // quality argument has no effect.
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

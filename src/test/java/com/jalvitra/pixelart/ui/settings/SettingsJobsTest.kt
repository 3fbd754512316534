/*
 * Opens the settings tab of a Robolectric-launched MainActivity and checks each job by its effect.
 * It reads preferences back with readBoolean and readString, inspects the MediaPlayer held in
 * MainActivity's companion, takes started intents from the activity's shadow, and reads premium
 * state on App. The @Before hook clears companion state and registers fake media for the three raw
 * tracks, so that creating a player succeeds. dragAcrossAPicture opens a picture, forces its
 * surface into existence and sends a one-finger drag, so the two-finger switch is judged by the
 * cells painted and by the pan. findRecycler finds the music list by its adapter type.
 */
package com.jalvitra.pixelart.ui.settings

import android.content.Intent
import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ui.color.color.ColorFragment
import com.jalvitra.pixelart.ui.color.color.ColorSurfaceView
import com.jalvitra.pixelart.ui.color.color.gesture.GesturesWrapper
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.utils.readString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The settings tab's jobs: the switches, the music list, the links and premium. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * A getter, so every use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcessState() {
        // The companion's player and purchase signal outlive a test; a new process starts without them.
        MainActivity.mediaPlayer = null
        App.purchaseUpdate.value = false
        // MediaPlayer.create reads the raw tracks through their resource uri.
        listOf(R.raw.inspiring, R.raw.deep2, R.raw.rain).forEach {
            // ShadowMediaPlayer needs media info registered for each data source it is asked to
            // play; each track is given a 60-second duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://${app.packageName}/$it"),
                ShadowMediaPlayer.MediaInfo(60_000, 0)
            )
        }
    }

    private fun openSettings(): MainActivity {
        val activity = AppTestSupport.launch().get()
        val tabs = activity.findViewById<View>(R.id.bottomNavigationView)
        AppTestSupport.click(tabs.findViewById(R.id.settings))
        return activity
    }

    /**
     * Null when there is no player or it is not playing; otherwise it is the raw resource id that
     * the shadow recorded as the player's source.
     */
    private fun playingTrack(): Int? = MainActivity.mediaPlayer?.takeIf { it.isPlaying }?.let { shadowOf(it).sourceResId }

    @Test
    fun switchesStoreTheirPreferenceAtOnceAndMusicFollows() {
        val activity = openSettings()
        val music = activity.findViewById<SwitchCompat>(R.id.switch1)
        val twoFingers = activity.findViewById<SwitchCompat>(R.id.switch2)
        val vibration = activity.findViewById<SwitchCompat>(R.id.switch3)
        // Defaults: music off, two-finger moving off, vibration on.
        assertEquals(listOf(false, false, true), listOf(music, twoFingers, vibration).map { it.isChecked })

        AppTestSupport.click(vibration)
        AppTestSupport.click(twoFingers)
        // Each default passed to readBoolean is the opposite of the expected value, so a missing
        // key fails the assertion.
        assertFalse(readBoolean(app, "preference_VibrationMistake", true))
        assertTrue(readBoolean(app, "preference_MoveWithTwoFingers", false))
        assertNull(playingTrack())

        // With "Move with two fingers" on, one finger paints the cells it crosses; off, it pans.
        assertEquals(8 to 0f, dragAcrossAPicture(activity))
        AppTestSupport.click(activity.findViewById(R.id.switch2))
        assertFalse(readBoolean(app, "preference_MoveWithTwoFingers", true))
        val (painted, moved) = dragAcrossAPicture(activity)
        assertEquals(0, painted)
        assertTrue(moved > 0f)

        AppTestSupport.click(music)
        assertTrue(readBoolean(app, "preference_MusicDuringColoring", false))
        // Turning music on starts the inspiring track, the first of the three.
        assertEquals(R.raw.inspiring, playingTrack())
        AppTestSupport.click(music)
        assertFalse(readBoolean(app, "preference_MusicDuringColoring", true))
        assertNull(playingTrack())
    }

    @Test
    fun pickingACompositionStoresItAndSwitchesThePlayer() {
        val activity = openSettings()
        val list = findRecycler(activity.window.decorView)!!
        // Three compositions; the selected one is fully opaque and the other two are at 0.5 alpha.
        assertEquals(3, list.childCount)
        assertEquals(listOf(1f, 0.5f, 0.5f), (0 until 3).map { list.getChildAt(it).alpha })

        AppTestSupport.click(activity.findViewById(R.id.switch1))
        // Music is on at this point, so picking the third row both stores "rain" and switches the
        // playing track.
        AppTestSupport.click(list.getChildAt(2))
        assertEquals("rain", readString(app, "music_composition_selected", ""))
        assertEquals(R.raw.rain, playingTrack())
        assertEquals(1f, list.getChildAt(2).alpha)

        AppTestSupport.click(activity.findViewById(R.id.switch1))
        assertNull(playingTrack())
        // Switching music off stops playback but keeps the player object in the companion.
        assertFalse(MainActivity.mediaPlayer!!.isPlaying)
    }

    @Test
    fun aClosedSettingsScreenNoLongerObservesTheComposition() {
        val activity = AppTestSupport.launch().get()
        // Counts observers before settings opens; the count must be the same after popping back,
        // so the fragment must have removed its observer.
        val observers = AppTestSupport.observers(App.musicRepository.updateLiveData)
        AppTestSupport.click(activity.findViewById(R.id.settings))
        assertEquals(R.id.settingsFragment, AppTestSupport.navController(activity).currentDestination?.id)
        AppTestSupport.navController(activity).popBackStack()
        AppTestSupport.settle()
        assertEquals(observers, AppTestSupport.observers(App.musicRepository.updateLiveData))
    }

    @Test
    fun linksStartTheirIntentsAndTheVersionShows() {
        val activity = openSettings()
        // Clicks a view and returns the next intent recorded by the shadow. Each read consumes
        // that intent, so the checks below must run in click order.
        val started = { id: Int ->
            AppTestSupport.click(activity.findViewById(id))
            shadowOf(activity).nextStartedActivity
        }
        val share = started(R.id.share)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text and the review link are both built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        val review = started(R.id.review)
        assertEquals(Intent.ACTION_VIEW, review.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", review.dataString)
        assertEquals("https://legal.example/terms/", started(R.id.eula).dataString)
        assertEquals("https://legal.example/terms/", started(R.id.privacy_policy).dataString)
        val support = started(R.id.support)
        assertEquals(Intent.ACTION_SENDTO, support.action)
        assertEquals("mailto:", support.dataString)
        assertEquals("help@mail.example", support.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("1.0.0 (1)", activity.findViewById<TextView>(R.id.version_app).text.toString())
    }

    @Test
    fun premiumStaysLockedUnpaidAndAPurchaseUnlocks() {
        val activity = openSettings()
        // The first premium item in the first category, used to watch the lock change.
        val locked = App.categoryRepository.getCategories()[0].items.first { it.isPremium }
        assertTrue(activity.findViewById<View>(R.id.premium_open).isShown)
        AppTestSupport.click(activity.findViewById(R.id.premium))
        assertTrue(activity.findViewById<View>(R.id.buy).isShown)

        // With no purchase prepared, neither buy nor restore grants premium, and the buy button
        // stays on screen.
        AppTestSupport.click(activity.findViewById(R.id.buy))
        AppTestSupport.click(activity.findViewById(R.id.restore))
        assertFalse(App.isPremium)
        assertTrue(App.repository.isLocked(locked))
        assertTrue(activity.findViewById<View>(R.id.buy).isShown)

        // Arms the billing client so that the next billing flow completes as a purchase.
        com.android.billingclient.api.BillingClient.purchaseNextBillingFlowForTestsOnly()
        AppTestSupport.click(activity.findViewById(R.id.buy))
        assertTrue(App.isPremium)
        assertFalse(App.repository.isLocked(locked))
        assertEquals(app.getString(R.string.toast_purchase_completed), ShadowToast.getTextOfLatestToast())
        // After the purchase, the premium entry is hidden and the share row is shown.
        assertTrue(activity.findViewById<View>(R.id.share).isShown)
        assertFalse(activity.findViewById<View>(R.id.premium_open).isShown)
    }

    /**
     * Opens the 16 x 16 "енотик9.png", picks its disc's colour and drags one finger along row 8
     * from cell 4 to 11: how many of those cells took the colour then, and how far the picture moved.
     */
    private fun dragAcrossAPicture(activity: MainActivity): Pair<Int, Float> {
        val nav = AppTestSupport.navController(activity)
        nav.navigate(MainFragmentDirections.actionGlobalColorFragment("енотик9.png", "Image"))
        AppTestSupport.settle()
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ColorFragment
        val view = fragment.binding.colorSurfaceView
        // Robolectric creates no surface by itself, so each registered callback is told the
        // surface was created. The list is copied first, so callbacks that change it do not
        // disturb the loop.
        shadowOf(view).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(view.holder) }
        AppTestSupport.settle(300)
        val field = fragment.viewModel.field2Model
        // The original colour of cell (8, 8) is the target; the palette row whose colour matches
        // it is clicked to select that colour.
        val pink = field.getPoint(8, 8).origColor
        val index = fragment.viewModel.colors.value!!.indexOfFirst { it.fieldColor.color == pink }
        AppTestSupport.click(fragment.binding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView)

        // The private gesturesWrapper field is read by reflection; its matrix maps picture cells
        // to view pixels.
        val matrix = (ColorSurfaceView::class.java.getDeclaredField("gesturesWrapper").apply { isAccessible = true }
            .get(view) as GesturesWrapper).matrix
        // The horizontal translation entry of the matrix, used as the pan distance.
        val translation = { FloatArray(9).also { matrix.getValues(it) }[Matrix.MTRANS_X] }
        val painted = { (4..11).count { field.getPoint(it, 8).color == pink } }
        val start = painted() to translation()
        // Cell centres are mapped into view coordinates; for example, cell 4 starts as (4.5, 8.5)
        // before mapping.
        val points = (4..11).map { x -> floatArrayOf(x + 0.5f, 8.5f).also { matrix.mapPoints(it) } }
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time and event time, with meta state 0.
        val touch = { action: Int, at: FloatArray -> view.dispatchTouchEvent(MotionEvent.obtain(down, down, action, at[0], at[1], 0)) }
        touch(MotionEvent.ACTION_DOWN, points.first())
        points.forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, points.last())
        AppTestSupport.settle(300)
        // Both numbers are differences from the start values, so cells painted earlier and any
        // earlier pan are not counted.
        val result = painted() - start.first to translation() - start.second

        // Destroys the surface and pops back, so settings is the current screen again for the
        // caller.
        shadowOf(view).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceDestroyed(view.holder) }
        nav.popBackStack()
        AppTestSupport.settle()
        return result
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is a MusicAdapter; any
     * other RecyclerView is skipped.
     */
    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view.takeIf { it.adapter is MusicAdapter }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }
}

/*
 * Drives the launched app under Robolectric to check achievements. Each test bumps statistics
 * counters directly on the repositories held by App's companion, lets the UI settle, then reads
 * the notification banner, the achievements list or the daily quest list. The row helper scrolls
 * the shared RecyclerView before reading a holder, because rows off screen have no holder to read.
 * Claiming compares bonus counts taken just before and just after one click. The achievement
 * repository is global, so the @After hook replaces it after every test.
 */
package com.jalvitra.pixelart.ui.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.repository.AchievementRepository
import com.jalvitra.pixelart.repository.StatisticsRepository
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Achievements (J18): counters complete them, a banner leads to the list, rewards are taken once; the daily quest (J19) lists the same. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {

    /** The repository lives in App's companion: a fresh one keeps this test's last notification from later starts. */
    @After
    fun forgetNotifications() {
        App.achievementRepository = AchievementRepository()
    }

    /** Three finished pictures, as the share screen counts them. */
    private fun colourThreePictures() {
        // Every call passes the same image name. Three calls are enough to complete "Paint angel",
        // which the banner then shows.
        repeat(3) { App.statisticsRepository.handleColoringImage("3d_1") }
        AppTestSupport.settle()
    }

    /**
     * Scrolls first and settles for 300 ms so the row at position is laid out; the `!!` fails the
     * test if no holder is bound there.
     */
    private fun row(activity: MainActivity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(position)
        AppTestSupport.settle(300)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Checks only this view's own visibility flag, unlike isShown, which is used on the banner and
     * also requires every parent to be visible.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Claims the first row ("Paint angel": 10 bombs, 20 magic sticks) and checks it is taken once. */
    private fun claimPaintAngel(activity: MainActivity) {
        // Before claiming, only the first row offers a reward; the second row's button must still
        // be hidden.
        assertTrue(row(activity, 0).shown(R.id.get_reward))
        assertFalse(row(activity, 1).shown(R.id.get_reward))
        val bombs = App.bonusRepository.getCount(Bonus.Type.bomb)
        val sticks = App.bonusRepository.getCount(Bonus.Type.magicStick)

        AppTestSupport.click(row(activity, 0).findViewById(R.id.get_reward))

        // Expected counts are relative to the counts read just before the click, so bonuses held
        // earlier do not change the check.
        assertEquals(bombs + 10, App.bonusRepository.getCount(Bonus.Type.bomb))
        assertEquals(sticks + 20, App.bonusRepository.getCount(Bonus.Type.magicStick))
        // The button is gone and the complete label shows, so the same reward cannot be clicked a
        // second time.
        assertFalse(row(activity, 0).shown(R.id.get_reward))
        assertTrue(row(activity, 0).shown(R.id.complete_label))
    }

    @Test
    fun colouringAndSharingCompleteAchievementsWhoseBannerOpensTheListToClaimOnce() {
        val activity = AppTestSupport.launch().get()
        val banner = activity.findViewById<View>(R.id.notification_achievement_layout)
        colourThreePictures()
        assertTrue(banner.isShown)
        assertEquals("Paint angel", banner.findViewById<TextView>(R.id.title).text.toString())

        // Ten shares complete "Share man", which takes the place of "Paint angel" on the same
        // banner view.
        repeat(10) { App.statisticsRepository.incrementCounter(StatisticsRepository.CounterKeys.SharedImages.name) }
        AppTestSupport.settle()
        assertEquals("Share man", banner.findViewById<TextView>(R.id.title).text.toString())

        // Clicking the banner must navigate to the achievements list, and the row at position 5
        // must offer a reward too.
        AppTestSupport.click(banner)
        assertEquals(R.id.achievementsFragment, AppTestSupport.navController(activity).currentDestination?.id)
        assertTrue(row(activity, 5).shown(R.id.get_reward))
        claimPaintAngel(activity)
    }

    @Test
    fun theDailyQuestListsTheTasksWithTheSameClaimRule() {
        val activity = AppTestSupport.launch().get()
        colourThreePictures()
        // Reaches the daily quest through the global action rather than through a tab.
        AppTestSupport.navController(activity).navigate(MainFragmentDirections.actionGlobalDailyQuestFragment())
        AppTestSupport.settle()
        // One row per achievement: the adapter's count must equal the repository's size.
        assertEquals(App.achievementRepository.getAll().size,
            activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        claimPaintAngel(activity)
    }
}

/*
 * Launches MainActivity with the day's reward not yet taken and takes it with one of its two
 * buttons. Every bonus count in BonusRepository is read before and after the take. The session
 * repository then holds the day as got, and a second launch that day goes straight to home.
 */
package com.jalvitra.pixelart.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.AppTestSupport
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.repository.SessionRepository
import com.jalvitra.pixelart.views.bonus.BonusView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily reward (J17): opened by home on the first start of a day, taken once. */
@RunWith(RobolectricTestRunner::class)
class DailyRewardTest {

    /**
     * The reward screen is the top fragment of the nav host, so the last fragment in the host's
     * child manager supplies its view.
     */
    private fun rewardView(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment)
            .childFragmentManager.fragments.last().requireView()

    /** Takes the shown reward with the given button and returns what each bonus count grew by. */
    private fun take(activity: MainActivity, button: Int): Pair<Map<Bonus.Type, Int>, Map<Bonus.Type, Int>> {
        val view = rewardView(activity)
        // reward_layout holds rows whose children are BonusViews. Each view's type maps to its
        // count, and a later view of the same type replaces an earlier one.
        val shown = view.findViewById<ViewGroup>(R.id.reward_layout).children
            .flatMap { (it as ViewGroup).children }.map { it as BonusView }.associate { it.type to it.count }
        val before = Bonus.Type.values().associateWith { App.bonusRepository.getCount(it) }
        AppTestSupport.click(view.findViewById(button))
        AppTestSupport.settle()
        // Only types whose count changed are kept: a bonus that went from 3 to 5 gives 2, and an
        // untouched one is left out. This lets shown and added be compared as whole maps.
        return shown to Bonus.Type.values().associateWith { App.bonusRepository.getCount(it) - before[it]!! }
            .filterValues { it != 0 }
    }

    @Test
    fun theFirstHomeOfADayOffersTheRewardAndJustGetTakesItOnce() {
        val activity = AppTestSupport.launch(rewardTaken = false).get()
        val nav = AppTestSupport.navController(activity)
        assertEquals(R.id.rewardFragment, nav.currentDestination?.id)
        assertEquals("${activity.getString(R.string.day)} 1",
            rewardView(activity).findViewById<TextView>(R.id.day_count).text.toString())

        val observers = AppTestSupport.observers(App.purchaseUpdate)
        val (shown, added) = take(activity, R.id.just_get)
        assertEquals(3, shown.size)
        // Equal maps mean each shown bonus grew by exactly its shown count and no other bonus
        // changed.
        assertEquals(shown, added)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        // The closed reward's view model no longer observes purchases.
        assertEquals(observers - 1, AppTestSupport.observers(App.purchaseUpdate))
        assertTrue(App.sessionRepository.isDayGot(SessionRepository.Action.dailyReward))
        assertEquals(1, App.sessionRepository.getDayIndex(SessionRepository.Action.dailyReward))

        // A relaunch the same day, again with rewardTaken false, still lands on home because the
        // day is recorded as got.
        val again = AppTestSupport.launch(rewardTaken = false).get()
        assertEquals(R.id.mainFragment, AppTestSupport.navController(again).currentDestination?.id)
    }

    @Test
    fun x2DoublesTheRewardThroughTheRewardedAd() {
        val activity = AppTestSupport.launch(rewardTaken = false).get()

        val (shown, added) = take(activity, R.id.get_x2)
        // Each shown count is doubled; a bonus shown as 2, for example, adds 4.
        assertEquals(shown.mapValues { it.value * 2 }, added)
        assertEquals(R.id.mainFragment, AppTestSupport.navController(activity).currentDestination?.id)
        assertEquals(1, App.sessionRepository.getDayIndex(SessionRepository.Action.dailyReward))
    }
}

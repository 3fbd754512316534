/*
 * Checks the reward-side repositories. It covers bonus counts with their run-out notification and
 * usage statistic, gift flags keyed by picture and percent, and actions that can be taken once per
 * day. The bonus test reads the defaults through the injected instance and then works on the
 * shared companion repository. It idles the main looper so each posted run-out value arrives
 * before it is asserted.
 */
package com.jalvitra.pixelart.repository

import android.os.Looper
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.repository.SessionRepository.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bonus, gift and daily reward rules, through the repositories App holds. */
@RunWith(RobolectricTestRunner::class)
class RewardRepositoriesTest {

    @Test
    fun bonusesStartAtTheirDefaultsAndAUseTakesOneUntilNoneAreLeft() {
        // A fresh install's counts, read through the App's injected member: the companion's
        // App.bonusRepository is made once per JVM, so under Robolectric it keeps earlier tests' counts.
        val injected = App.instance.bonusRepository
        // The defaults in order: bomb 20, magic stick 40, pour 10.
        assertEquals(listOf(20, 40, 10), listOf(Bonus.Type.bomb, Bonus.Type.magicStick, Bonus.Type.pour).map(injected::getCount))
        val bonuses = App.bonusRepository
        val runOut = mutableListOf<Bonus.Type>()
        bonuses.getBonusRunOutLiveData().observeForever { runOut += it }
        // Drops any value replayed on subscription, such as a run-out left behind by another test.
        runOut.clear()

        bonuses.setCount(1, Bonus.Type.pour)
        // With one left, tryUseOne succeeds and brings the count to 0; the next call finds none,
        // returns false and leaves the count at 0.
        assertTrue(bonuses.tryUseOne(Bonus.Type.pour))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(bonuses.tryUseOne(Bonus.Type.pour))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, bonuses.getCount(Bonus.Type.pour))
        // Exactly one run-out event over both calls, not one per call.
        assertEquals(listOf(Bonus.Type.pour), runOut)
        // Only the successful use is counted: 1, not 2.
        assertEquals(1, App.statisticsRepository.getCounter(StatisticsRepository.getUsedBonusKey(Bonus.Type.pour)))
        // addBonus adds to the current count: 0 + 5 = 5.
        bonuses.addBonus(5, Bonus.Type.pour)
        assertEquals(5, bonuses.getCount(Bonus.Type.pour))
    }

    @Test
    fun aGiftIsOpenedForOnePictureAndPercentOnly() {
        // The key is the picture id, an underscore and the percent reached.
        App.giftRepository.setGiftOpened("3d_1_40")

        assertTrue(App.giftRepository.isGiftOpened("3d_1_40"))
        // A different percent or a different picture makes a different key, so neither counts as
        // opened.
        assertFalse(App.giftRepository.isGiftOpened("3d_1_70"))
        assertFalse(App.giftRepository.isGiftOpened("3d_2_40"))
    }

    @Test
    fun theDailyRewardIsTakenOnceADayAndCountsTheDays() {
        val session = App.sessionRepository
        assertFalse(session.isDayGot(Action.dailyReward))

        session.setDayGet(Action.dailyReward)
        // A second take on the same day counts nothing more, so the day index stays at 1.
        session.setDayGet(Action.dailyReward)

        assertTrue(session.isDayGot(Action.dailyReward))
        assertEquals(1, session.getDayIndex(Action.dailyReward))
        // Each Action is tracked on its own, so taking the daily reward leaves the daily quest
        // untaken.
        assertFalse(session.isDayGot(Action.dailyQuest))
    }
}

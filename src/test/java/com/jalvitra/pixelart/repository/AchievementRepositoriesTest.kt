/*
 * Follows the path from statistics to achievements. Colouring one picture bumps a total counter
 * and one counter per category the picture is in. handleAchievements then checks the counters and
 * posts each newly completed achievement to a LiveData, which the test records through a permanent
 * observer. Finally one achievement's reward is claimed, to see it marked and paid in bombs.
 * Idling the main looper after each step lets posted values arrive before the asserts.
 */
package com.jalvitra.pixelart.repository

import android.os.Looper
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.repository.StatisticsRepository.Companion.getColoredImageCategoryKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The statistics counters and the achievements they complete, through the repositories App holds. */
@RunWith(RobolectricTestRunner::class)
class AchievementRepositoriesTest {

    @Test
    fun coloringsCountPerCategoryAndEachAchievementIsNotifiedOnce() {
        val notified = mutableListOf<String>()
        App.achievementRepository.achievedNotifyLiveData.observeForever { notified += it.id }
        // observeForever hands over any value the LiveData already holds at once, so clearing
        // keeps only the notifications this test causes.
        notified.clear()

        // 3d_3 is in the 3D and the Characters categories.
        repeat(3) {
            App.statisticsRepository.handleColoringImage("3d_3")
            // Runs the queued main-looper tasks so each colouring's posted updates land before the
            // next one.
            shadowOf(Looper.getMainLooper()).idle()
        }
        App.achievementRepository.handleAchievements()
        shadowOf(Looper.getMainLooper()).idle()

        // The per-category keys come from getColoredImageCategoryKey, so one colouring reaches
        // every category the picture belongs to.
        assertEquals(listOf(3, 3, 3), listOf(StatisticsRepository.CounterKeys.ColoredImage.name,
            getColoredImageCategoryKey("3d"), getColoredImageCategoryKey("characters")).map(App.statisticsRepository::getCounter))
        // Two in Characters complete one achievement, three pictures the next.
        assertEquals(listOf("color_master_2_characters", "paint_angel"), notified)

        // Read first so the check is relative: the repositories App holds are shared, and earlier
        // tests may have changed the bomb count.
        val bombs = App.bonusRepository.getCount(Bonus.Type.bomb)
        App.achievementRepository.getReward("paint_angel")
        assertTrue(App.achievementRepository.wasGottenReward("paint_angel"))
        assertEquals(bombs + 10, App.bonusRepository.getCount(Bonus.Type.bomb))
    }
}

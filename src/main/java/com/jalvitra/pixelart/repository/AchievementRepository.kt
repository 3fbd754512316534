/*
 * Defines a fixed catalogue of achievements and tracks, per achievement id, two persisted flags:
 * whether the player was already notified and whether its reward was claimed. handleAchievements
 * scans the catalogue in order and publishes the first achievement whose aim is met but which has
 * not been notified yet, through achievedNotifyLiveData. getReward looks an achievement up by id,
 * records the claim and hands its reward list to the app's BonusRepository. Both flags are stored
 * under keys built from the id, so the ids in getAll are what ties stored progress to each entry.
 */
package com.jalvitra.pixelart.repository

import androidx.lifecycle.MutableLiveData
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.models.Achievement
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.models.BonusReward
import com.jalvitra.pixelart.models.CounterAim
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.utils.writeBooleanImmediately

class AchievementRepository {

    /**
     * Receives each achievement that has just been reached; because it is fed through postValue,
     * several posts landing before the main thread dispatches them would reach observers only as
     * the last one.
     */
    val achievedNotifyLiveData = MutableLiveData<Achievement>()

    // Notifies at most one newly achieved achievement per call
    fun handleAchievements() {
        // Catalogue order decides priority: if both "paint_angel" and "color_master" are reached
        // at once, "paint_angel" is posted now and "color_master" on the next call.
        getAll().forEach {
            if (!isNotifiedAchievement(it.id) && it.aim.isAchieved()) {
                achievedNotifyLiveData.postValue(it)
                // Marking the id right after posting keeps the same achievement from being posted
                // again on later calls.
                setNotifiedAchievement(it.id)
                return
            }
        }
    }

    /**
     * Builds a new list on every call, so callers must not rely on getting the same instances
     * back. Renaming an id here orphans its stored notified and reward flags, and the entry then
     * counts as new.
     */
    fun getAll(): List<Achievement> {
        return listOf(
            Achievement(
                "paint_angel",
                "Paint angel",
                "Complete 3 pictures",
                R.drawable.achievement_1,
                CounterAim(
                    StatisticsRepository.CounterKeys.ColoredImage.name,
                    3
                ),
                listOf(
                    BonusReward(10, Bonus.Type.bomb),
                    BonusReward(20, Bonus.Type.magicStick),
                )
            ),
            Achievement(
                "color_master",
                "Color Master",
                "Complete 10 pictures",
                R.drawable.achievement_1,
                CounterAim(
                    StatisticsRepository.CounterKeys.ColoredImage.name,
                    10
                ),
                listOf(
                    BonusReward(10, Bonus.Type.bomb),
                    BonusReward(50, Bonus.Type.magicStick),
                )
            ),
            Achievement(
                "color_master_2",
                "Color Master 2",
                "Complete 20 pictures",
                R.drawable.achievement_1,
                CounterAim(
                    StatisticsRepository.CounterKeys.ColoredImage.name,
                    20
                ),
                listOf(
                    BonusReward(10, Bonus.Type.bomb),
                    BonusReward(50, Bonus.Type.magicStick),
                    BonusReward(5, Bonus.Type.pour),
                )
            ),
            Achievement(
                "color_master_2_new",
                "Cute pandas",
                "Complete 5 pictures in Pandas category",
                R.drawable.achievement_1,
                CounterAim(
                    StatisticsRepository.getColoredImageCategoryKey("pandas"),
                    5
                ),
                listOf(
                    BonusReward(10, Bonus.Type.bomb),
                    BonusReward(20, Bonus.Type.magicStick),
                    BonusReward(10, Bonus.Type.pour),
                )
            ),
            Achievement(
                "color_master_2_characters",
                "Characters knowledge",
                "Complete 2 pictures in Characters category",
                R.drawable.achievement_1,
                CounterAim(
                    StatisticsRepository.getColoredImageCategoryKey("characters"),
                    2
                ),
                listOf(
                    BonusReward(10, Bonus.Type.bomb),
                    BonusReward(20, Bonus.Type.magicStick),
                    BonusReward(10, Bonus.Type.pour),
                )
            ),
            Achievement(
                "share_images",
                "Share man",
                "Share 10 image results",
                R.drawable.achievement_1,
                CounterAim(
                    StatisticsRepository.CounterKeys.SharedImages.name,
                    10
                ),
                listOf(
                    BonusReward(10, Bonus.Type.bomb),
                    BonusReward(20, Bonus.Type.magicStick),
                    BonusReward(100_000, Bonus.Type.roller),
                )
            ),
        )
    }

    /**
     * The key is "achievement_notified_" followed by the id, so "paint_angel" is stored as
     * "achievement_notified_paint_angel".
     */
    private fun setNotifiedAchievement(id: String) {
        writeBooleanImmediately(App.instance, "achievement_notified_$id", true)
    }

    private fun isNotifiedAchievement(id: String): Boolean {
        // Any id never written reads as false, so it still counts as not notified.
        return readBoolean(App.instance, "achievement_notified_$id", false)
    }

    /**
     * An id missing from the catalogue does nothing. With duplicate ids, only the first match is
     * used. The claimed flag is written before the rewards are added.
     */
    fun getReward(id: String) {
        getAll().forEach {
            if (it.id == id) {
                writeBooleanImmediately(App.instance, "achievement_get_reward_$id", true)
                App.bonusRepository.addRewards(it.rewards)
                return
            }
        }
    }

    /**
     * Reads the flag set by getReward and returns false for ids that have never been claimed.
     */
    fun wasGottenReward(id: String): Boolean {
        return readBoolean(App.instance, "achievement_get_reward_$id", false)
    }
}

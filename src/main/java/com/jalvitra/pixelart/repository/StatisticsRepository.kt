/*
 * Keeps named integer counters under "stat_counter_<id>" and runs the achievement checks after
 * every write. Colouring an image bumps the overall ColoredImage counter plus one counter per
 * category the image belongs to. Bonus use adds to a counter for that bonus type. The companion
 * builds these composite ids so other code can read the same keys.
 */
package com.jalvitra.pixelart.repository

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.utils.readInteger
import com.jalvitra.pixelart.utils.writeIntegerImmediately

class StatisticsRepository {

    fun getCounter(counterId: String): Int {
        return readInteger(App.instance, "stat_counter_${counterId}", 0)
    }

    fun incrementCounter(counterId: String) {
        // Adds one by reading the stored value and writing back the sum.
        setCounter(getCounter(counterId) + 1, counterId)
    }

    fun incrementCounter(increment: Int, counterId: String) {
        setCounter(getCounter(counterId) + increment, counterId)
    }

    private fun setCounter(count: Int, counterId: String) {
        writeIntegerImmediately(App.instance, "stat_counter_${counterId}", count)
        // Achievements are re-evaluated after each write. handleColoringImage therefore triggers
        // the check once for the overall counter and once per category.
        App.achievementRepository.handleAchievements()
    }

    fun handleBonusUse(increment: Int, type: Bonus.Type) {
        incrementCounter(increment, getUsedBonusKey(type))
    }

    fun handleColoringImage(imageId: String) {
        val categories = App.categoryRepository.getCategoriesForModel(imageId)
        incrementCounter(CounterKeys.ColoredImage.name)
        for (category in categories) {
            incrementCounter(getColoredImageCategoryKey(category.id))
        }
    }

    enum class CounterKeys {
        ColoredImage,
        UsedBonus,
        SharedImages
    }

    companion object {

        /**
         * For example, category id "animals" gives "ColoredImage_animals", stored as
         * "stat_counter_ColoredImage_animals".
         */
        fun getColoredImageCategoryKey(categoryId: String): String {
            return CounterKeys.ColoredImage.name + "_" + categoryId
        }

        fun getUsedBonusKey(type: Bonus.Type): String {
            return CounterKeys.UsedBonus.name + "_" + type.name
        }

    }
}

/*
 * Passes App's statistics counter for key, read once at construction, to Aim; achieved when
 * progress reaches max.
 */
package com.jalvitra.pixelart.models

import com.jalvitra.pixelart.App

class CounterAim(
    key: String,
    aimMax: Int,
) : Aim(App.statisticsRepository.getCounter(key), aimMax) {

    var key = key

    override fun isAchieved(): Boolean {
        return progress >= max
    }
}

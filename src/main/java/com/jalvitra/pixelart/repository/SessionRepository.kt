/*
 * Tracks once-per-day actions. Each action/date pair gets its own boolean key. The first claim of
 * an action on a given day also adds one to a per-action counter, so getDayIndex counts the days
 * on which the action was claimed.
 */
package com.jalvitra.pixelart.repository

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.utils.readBoolean
import com.jalvitra.pixelart.utils.readInteger
import com.jalvitra.pixelart.utils.writeBoolean
import com.jalvitra.pixelart.utils.writeInteger
import java.text.SimpleDateFormat
import java.util.Date

class SessionRepository {

    enum class Action {
        dailyReward,
        dailyQuest
    }

    fun isDayGot(action: Action): Boolean {
        // The date part has a two-digit day, an unpadded month and a four-digit year joined by
        // slashes. Each calendar day therefore yields a separate key.
        val id = getCurrentDateString()
        return readBoolean(App.instance, "isDayGot_${action}_${id}", false)
    }

    fun setDayGet(action: Action) {
        // Repeat calls on the same day do nothing, so the index rises at most once per day per
        // action.
        if (isDayGot(action).not()) {
            val id = getCurrentDateString()
            writeBoolean(App.instance, "isDayGot_${action}_${id}", true)

            incrementDayIndex(action)
        }
    }

    fun getDayIndex(action: Action): Int {
        return readInteger(App.instance, "dayIndex_${action}", 0)
    }

    private fun incrementDayIndex(action: Action) {
        writeInteger(App.instance, "dayIndex_${action}", getDayIndex(action) + 1)
    }

    fun getCurrentDateString(): String {
        // SimpleDateFormat uses the device's default time zone, so the day boundary follows the
        // local clock.
        return SimpleDateFormat("dd/M/yyyy").format(Date())
    }

}

package com.jalvitra.pixelart.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Класс для отправки событий с параметрами в виде Bundle.
 */
class FirebaseAnalyticsHelper(val context: Context) {

    /**
     * Отправить событие в аналитику
     */
    fun sendEvent(eventId: String, params: Map<String, Any?>? = null) {
        // A null params value logs the event with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(
            eventId, params?.toBundle()
        )
    }

    /**
     * Every value is sent as a string, so a null value becomes "null" and numbers lose their type.
     */
    private fun Map<String, Any?>.toBundle() = Bundle().apply {
        for (entry in this@toBundle.entries) {
            putString(entry.key, entry.value.toString())
        }
    }
}

/*
 * Sends one event to two places: Firebase Analytics through the helper, and a Realtime Database
 * entry under the user ID and the current time in milliseconds.
 */
package com.jalvitra.pixelart.analytics.usecase

import android.util.Log
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.analytics.FirebaseAnalyticsHelper
import com.jalvitra.pixelart.auth.AnonymousAuth

/**
 * Отправка аналитики
 */
object SendAnalyticsEvent {

    private val firebaseAnalyticsHelper by lazy { FirebaseAnalyticsHelper(App.instance) }

    fun call(event: String, data: MutableMap<String, Any?>? = null) {
        // Writes user_id into the caller's own map; with null data, no user ID is added to either
        // record.
        data?.let { it["user_id"] = AnonymousAuth.userId }
        firebaseAnalyticsHelper.sendEvent(event, data)
        Firebase.database
            .getReference("statistics/user/" + AnonymousAuth.userId + "/" + System.currentTimeMillis())
            .setValue(mapOf("event" to event, "data" to data))
        Log.d("Analytics", "[$event] $data")
    }
}

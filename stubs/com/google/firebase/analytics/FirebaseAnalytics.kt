// A plain stand-in for Firebase Analytics (not served here): events are kept in memory, nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** The events logged so far, in order, as (name, parameters). */
    val events: MutableList<Pair<String, Bundle?>> = mutableListOf()

    /**
     * Ignored: events are recorded even when collection is disabled.
     */
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {}

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

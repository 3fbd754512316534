/*
 * Signs in to Firebase anonymously and keeps a user ID in local string storage under "user_id".
 * userId returns the stored ID. If none is stored, it saves and returns the current time in
 * milliseconds as text. A later successful signIn overwrites it with the Firebase uid.
 */
package com.jalvitra.pixelart.auth

import android.app.Activity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.utils.readString
import com.jalvitra.pixelart.utils.writeString

object AnonymousAuth {

    fun signIn(activity: Activity) {
        Firebase.auth.signInAnonymously()
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    val user = Firebase.auth.currentUser
                    // Fires only when an ID was already stored. Because saveUserId runs
                    // afterwards, the event's user_id is still the old ID, while new_user_id
                    // carries the new Firebase uid.
                    savedUserId?.let {
                        SendAnalyticsEvent.call(
                            "changed_user_id",
                            mutableMapOf("new_user_id" to user?.uid)
                        )
                    }
                    saveUserId(user?.uid!!)
                }
            }
    }

    private val savedUserId get() = App.instance.readString("user_id")

    val userId: String
        get() = App.instance.readString("user_id")
            .apply {
                if (this == null) {
                    val userId = System.currentTimeMillis().toString()
                    saveUserId(userId)
                    return userId
                }
            }!!

    private fun saveUserId(userId: String) {
        App.instance.writeString("user_id", userId)
    }
}

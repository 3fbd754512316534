// A plain stand-in for the Play services Task (not served here): an already completed task whose
// completion listeners run on the main looper.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<T> internal constructor(val isSuccessful: Boolean) {

    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> {
        // The activity is ignored, while Play services removes such listeners when the activity
        // stops.
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

// A plain stand-in for Firebase Authentication (not served here): anonymous sign-in always succeeds
// at once with a new local user whose uid is random; nothing is sent.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseAuth internal constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        // Each call makes a new uid, while Firebase keeps the already signed-in anonymous user.
        currentUser = FirebaseUser(UUID.randomUUID().toString().replace("-", ""))
        return Task(true)
    }
}

class FirebaseUser internal constructor(val uid: String)

/** What a completed sign-in task carries; the app reads the user from FirebaseAuth.currentUser. */
class AuthResult internal constructor()

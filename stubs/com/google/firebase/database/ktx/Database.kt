// A plain stand-in for the Firebase Realtime Database KTX extension (not served here).
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

private val instance = FirebaseDatabase()

val Firebase.database: FirebaseDatabase get() = instance

// A plain stand-in for the Firebase KTX entry point (not served here): the object the ktx extensions hang from.
package com.google.firebase.ktx

object Firebase

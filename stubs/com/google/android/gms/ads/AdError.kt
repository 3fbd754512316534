// A plain stand-in for the Mobile Ads errors (not served here); the stand-in ads never fail, so none
// is made.
package com.google.android.gms.ads

open class AdError internal constructor()

class LoadAdError internal constructor() : AdError()

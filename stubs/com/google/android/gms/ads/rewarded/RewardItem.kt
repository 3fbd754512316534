// A plain stand-in for the Mobile Ads reward item (not served here).
package com.google.android.gms.ads.rewarded

class RewardItem internal constructor(val amount: Int, val type: String)

/*
 * Supplies the rewarded ad unit ID; the getter returns REWARDED_AD_ID, never the test constant.
 */
package com.jalvitra.pixelart.ads

object Config {
    val rewardedAdId: String
        get() = REWARDED_AD_ID
    const val REWARDED_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    const val REWARDED_AD_ID_TEST = "ca-app-pub-3940256099942544/5224354917"
}

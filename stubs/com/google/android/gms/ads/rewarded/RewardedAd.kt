// A plain stand-in for the Mobile Ads rewarded ad (not served here): every load delivers an ad, and
// showing it plays out as an ad watched to the end, on the main looper. Nothing is shown.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Reports one reward, then the callback set by then sees the ad shown and dismissed.
     */
    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        Handler(Looper.getMainLooper()).post {
            // The reward comes before onAdShowedFullScreenContent here, while with Mobile Ads the
            // ad is shown first.
            onUserEarnedRewardListener.onUserEarnedReward(RewardItem(1, "reward"))
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(RewardedAd()) }
        }
    }
}

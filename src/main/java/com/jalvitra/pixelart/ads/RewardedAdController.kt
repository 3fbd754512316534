/*
 * Loads and shows one rewarded ad at a time, granting what a RewardedUsecase describes once the
 * user earns the reward. load() fills mRewardedAd asynchronously, isLoaded reports whether an ad
 * is ready, and showRewardedAd displays it. After the ad is dismissed or fails to show, the slot
 * is cleared and load() runs again. Callers must therefore call load() once before the first show.
 */
package com.jalvitra.pixelart.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jalvitra.pixelart.App

class RewardedAdController {
    /**
     * Holds the ready ad; it is null while loading, after a failed load, and after the previous ad
     * was dismissed or failed to show.
     */
    private var mRewardedAd: RewardedAd? = null

    val isLoaded: Boolean get() = mRewardedAd != null

    fun load() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        // Uses the application instance as context; the ad arrives later through this callback,
        // not as a return value.
        RewardedAd.load(App.instance, Config.rewardedAdId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        })
    }

    /**
     * Shows the ad only if one is loaded; otherwise it just logs, and the usecase is not granted.
     * The optional listener runs after handleReward.
     */
    fun showRewardedAd(
        activity: Activity,
        usecase: RewardedUsecase,
        onUserEarnedRewardListener: OnUserEarnedRewardListener? = null
    ) {
        if (mRewardedAd != null) {
            mRewardedAd?.show(activity, OnUserEarnedRewardListener { rewardItem ->
                Log.d("TAG", "User earned the reward.")
                handleReward(usecase)
                onUserEarnedRewardListener?.onUserEarnedReward(rewardItem)
            })
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
        }
        // When no ad is loaded, the safe call makes this assignment do nothing.
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d("TAG", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "Ad dismissed fullscreen content.")
                // Clearing the used ad before reloading keeps isLoaded false until a fresh ad
                // arrives.
                mRewardedAd = null
                load()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("TAG", "Ad failed to show fullscreen content.")
                mRewardedAd = null
                load()
            }

            override fun onAdImpression() {
                Log.d("TAG", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("TAG", "Ad showed fullscreen content.")
            }
        }
    }

    /**
     * UnlockImage opens its item through the repository and posts true to App.purchaseUpdate;
     * GetBonusReward adds count bonuses of its type. Any other usecase type matches no branch and
     * changes nothing.
     */
    private fun handleReward(usecase: RewardedUsecase) {
        when (usecase) {
            is UnlockImage -> {
                App.repository.openWithAds(usecase.itemId)
                App.purchaseUpdate.postValue(true)
            }
            is GetBonusReward -> {
                App.bonusRepository.addBonus(usecase.count, usecase.type)
            }
        }
    }
}

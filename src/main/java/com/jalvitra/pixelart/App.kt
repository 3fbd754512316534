/*
 * Starts process-wide services when the Android application is created and holds the shared
 * repositories that other code reaches statically. onCreate first stores the application in
 * instance, then turns on Firebase Analytics collection, then starts music, loads a rewarded ad
 * and initializes billing. Companion members are built when the companion first loads, except
 * bonusRepository, which waits for its first use.
 */
package com.jalvitra.pixelart

import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvitra.pixelart.ads.RewardedAdController
import com.jalvitra.pixelart.data.BillingClientWrapper
import com.jalvitra.pixelart.repository.AchievementRepository
import com.jalvitra.pixelart.repository.BonusRepository
import com.jalvitra.pixelart.repository.CategoryRepository
import com.jalvitra.pixelart.repository.GiftRepository
import com.jalvitra.pixelart.repository.LikedRepository
import com.jalvitra.pixelart.repository.MusicRepository
import com.jalvitra.pixelart.repository.PreferenceRepository
import com.jalvitra.pixelart.repository.Repository
import com.jalvitra.pixelart.repository.SessionRepository
import com.jalvitra.pixelart.repository.StatisticsRepository
import com.jalvitra.pixelart.utils.readBoolean
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App: Hilt_App() {

    @Inject
    lateinit var bonusRepository: BonusRepository

    override fun onCreate() {
        super.onCreate()
        // Must come before the calls below and before any use of isPremium or the lazy
        // bonusRepository, because both read instance.
        instance = this
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        musicRepository.init()
        rewardedAdController.load()
        billingClientWrapper.init()
    }

    companion object {

        lateinit var instance: App

        var repository = Repository()

        var giftRepository = GiftRepository()

        @Deprecated("")
        val bonusRepository by lazy {
            // Reading this before onCreate has run throws, because instance is still unset at that
            // point.
            BonusRepository(instance)
        }

        var sessionRepository = SessionRepository()

        var achievementRepository = AchievementRepository()

        var likedRepository = LikedRepository()

        var categoryRepository = CategoryRepository()

        var statisticsRepository = StatisticsRepository()

        var musicRepository = MusicRepository()

        var preferenceRepository = PreferenceRepository()

        var billingClientWrapper = BillingClientWrapper()

        val purchaseUpdate = MutableLiveData<Boolean>()

        val rewardedAdController = RewardedAdController()

        fun isInstanceInit() = ::instance.isInitialized

        /**
         * Worked out again on every read rather than cached: false before onCreate has run,
         * otherwise the stored PREMIUM flag with false as the default.
         */
        val isPremium get() = if (isInstanceInit()) instance.readBoolean("PREMIUM", false) else false
    }
}

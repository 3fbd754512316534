/*
 * Hosts the app's navigation and starts on the instruction graph or the main graph, depending on a
 * stored flag. It observes three repositories: one shows an animated achievement banner, and two
 * decide when the looping background music starts, pauses or switches tracks. The music player
 * lives in the companion object and is shared by every instance of this activity. A banner ad is
 * loaded once the observers are set.
 */
package com.jalvitra.pixelart

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.databinding.ActivityMainBinding
import com.jalvitra.pixelart.models.Achievement
import com.jalvitra.pixelart.repository.Preference
import com.jalvitra.pixelart.ui.main.MainFragmentDirections
import com.jalvitra.pixelart.utils.readBoolean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * The companion helpers reach the layout through this nullable reference with safe calls.
     * Activity code uses the non-null binding alias below.
     */
    private var _binding: ActivityMainBinding? = null
    private lateinit var binding: ActivityMainBinding
    private var adView: AdView? = null
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        binding = _binding!!
        setContentView(binding.root)

        // The cast throws if hostContainer is not a NavHostFragment, so onCreate cannot proceed
        // without one.
        navController = (supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment).navController

        // While the INSTRUCTION flag reads false, the instruction graph is installed instead of
        // the main graph.
        if (!readBoolean(baseContext, Const.INSTRUCTION)) {
            navController.setGraph(R.navigation.instruction)
        } else {
            navController.setGraph(R.navigation.main)
        }

        // Observers are bound to this activity's lifecycle, so they stop delivering after it is
        // destroyed.
        App.achievementRepository.achievedNotifyLiveData.observe(this) {
            showAchievement(it)
        }

        App.preferenceRepository.updateLiveData.observe(this) {
            when (it) {
                // Only a change to this preference re-checks music, and without the update flag
                // the existing player is reused.
                Preference.MusicDuringColoring -> {
                    handleStartMusic()
                }
                else -> {}
            }
        }

        // Any music update forces the player to be rebuilt so the newly chosen composition plays.
        App.musicRepository.updateLiveData.observe(this) {
            handleStartMusic(true)
        }

        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
    }

    private fun showAchievement(item: Achievement) {
        binding.notificationAchievementLayout.icon.setImageResource(item.icon)
        binding.notificationAchievementLayout.title.setText(item.title)
        binding.notificationAchievementLayout.subtitle.setText(item.description)

        showAchievementShow(this)

        // Both lambdas below capture this variable. A click clears it, so the 5-second timer does
        // not hide the banner a second time.
        var checkTimeIfNotClicked = true

        // The posted task is not cancelled, and it checks the flag when it runs after 5000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            if (checkTimeIfNotClicked) {
                showAchievementHide(this)
            }
        }, 5000)

        binding.notificationAchievementLayout.root.requestFocus()
        binding.notificationAchievementLayout.root.setOnClickListener {
            Log.d("TAG", "showAchievement: click")
            checkTimeIfNotClicked = false
            showAchievementHide(this, true)
            val directions = MainFragmentDirections
                .actionGlobalAchievementsFragment()
            navController.navigate(directions)
        }
    }

    override fun onResume() {
        super.onResume()
        handleStartMusic()
    }

    /**
     * The player is paused when the activity leaves the foreground, and onResume resumes it only if
     * the preference still allows music.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    companion object {

        var mediaPlayer: MediaPlayer? = null

        /**
         * The banner starts 100 px above its resting place and fully transparent, then slides to 0
         * and fades in over 200 ms. clearAnimation stops any earlier animation first.
         */
        private fun showAchievementShow(activity: MainActivity) {
            activity._binding?.notificationAchievementLayout?.root?.clearAnimation()
            activity._binding?.notificationAchievementLayout?.root?.visibility = View.VISIBLE
            activity._binding?.notificationAchievementLayout?.root?.translationY = -100f
            activity._binding?.notificationAchievementLayout?.root?.alpha = 0f
            activity._binding?.notificationAchievementLayout?.root?.animate()
                ?.alpha(1f)
                ?.translationY(0f)
                ?.setDuration(200)
                ?.start()
        }

        /**
         * With immediate, the duration is 0, so a click hides it at once. translationYBy moves it
         * up 100 px relative to its current position. GONE is set when the animation ends.
         */
        private fun showAchievementHide(activity: MainActivity, immediate: Boolean = false) {
            activity._binding?.notificationAchievementLayout?.root?.animate()
                ?.alpha(0f)
                ?.translationYBy(-100f)
                ?.setDuration(if (immediate) 0 else 200)
                ?.withEndAction {
                    activity._binding?.notificationAchievementLayout?.root?.visibility = View.GONE
                }
                ?.start()
        }

        /**
         * Only the shared player in the companion is used, so every activity instance drives one
         * player. When music is turned off it is paused, not released, so onResume or a preference
         * change can resume it.
         */
        fun handleStartMusic(update: Boolean = false) {
            if (App.preferenceRepository.isEnabled(Preference.MusicDuringColoring)) {
                if (update) {
                    // The old player is released before a new composition is loaded, so two
                    // players never exist at once.
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }

                // After a pause, mediaPlayer is non-null and update is false, so the same player
                // is kept and start() resumes it where it stopped.
                if (mediaPlayer == null || update) {
                    mediaPlayer = MediaPlayer.create(
                        App.instance,
                        App.musicRepository.getComposition()?.rawResId ?: R.raw.inspiring,
                    )
                }
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
            } else {
                mediaPlayer?.pause()
            }
        }
    }
}

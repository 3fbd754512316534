/*
 * Hosts either a builder fragment or a coloring fragment in one content frame, chosen by a mode
 * string in the launch intent, and loads a banner ad. The companion's factory methods write the
 * artwork id and the Mode name as extras. onCreate reads the mode back and passes the id on to the
 * chosen fragment as an argument under the same key. Background music from MainActivity is started
 * in onResume and paused in onPause.
 */
package com.jalvitra.pixelart.ui.color.color3

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.jalvitra.pixelart.MainActivity
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.ui.color.color3.builder.BuilderFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibGdxActivity : Hilt_LibGdxActivity(), AndroidFragmentApplication.Callbacks {

    companion object {
        private const val TAG = "LibGdxActivity"
        private const val EXTRA_PIXELART_ID = "id"
        private const val EXTRA_MODE = "mode"

        /**
         * The id is optional here. When it is null, the fragment receives a null id argument.
         */
        fun getLaunchIntentInBuilderMode(context: Context, pixelArtId: String? = null): Intent {
            return getLaunchIntent(context, pixelArtId, Mode.Builder)
        }

        fun getLaunchIntentInColoringMode(context: Context, pixelArtId: String): Intent {
            return getLaunchIntent(context, pixelArtId, Mode.Coloring)
        }

        private fun getLaunchIntent(
            context: Context,
            pixelArtId: String? = null,
            mode: Mode
        ): Intent {
            // mode.toString() yields the enum constant's name, which Mode.valueOf in onCreate
            // parses back.
            return Intent(context, LibGdxActivity::class.java)
                .putExtra(EXTRA_PIXELART_ID, pixelArtId)
                .putExtra(EXTRA_MODE, mode.toString())
        }
    }

    enum class Mode {
        Builder,
        Coloring
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_libgdx)

        // A missing extra falls back to Builder. A string that is not a Mode name makes valueOf
        // throw IllegalArgumentException.
        val mode = intent.getStringExtra(EXTRA_MODE)?.let { Mode.valueOf(it) } ?: Mode.Builder
        // After a recreation the fragment manager restores the fragment, so none is added then.
        if (savedInstanceState == null) when (mode) {
            Mode.Builder -> openBuilderFragment()
            Mode.Coloring -> openColoringFragment()
        }

        val adView = findViewById<AdView>(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The safe call skips loading when the layout has no adView.
        adView?.loadAd(adRequest)
    }

    private fun openBuilderFragment() {
        val fragment = BuilderFragment()
        val args = Bundle().apply {
            // The fragment reads the id under the same key used for the intent extra.
            putString(EXTRA_PIXELART_ID, intent.getStringExtra(EXTRA_PIXELART_ID))
        }
        fragment.arguments = args
        supportFragmentManager.beginTransaction()
            .add(R.id.content_framelayout, fragment)
            .commit()
    }

    private fun openColoringFragment() {
        val fragment = ColorFragment3()
        val args = Bundle().apply {
            putString(EXTRA_PIXELART_ID, intent.getStringExtra(EXTRA_PIXELART_ID))
        }
        fragment.arguments = args
        supportFragmentManager.beginTransaction()
            .add(R.id.content_framelayout, fragment)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Music starts on every onResume and is paused in onPause.
        MainActivity.handleStartMusic()
    }

    override fun onPause() {
        super.onPause()
        // Nothing is paused when the player is null.
        MainActivity.mediaPlayer?.pause()
    }

    /**
     * Required by AndroidFragmentApplication.Callbacks; it does nothing here.
     */
    override fun exit() {}
}

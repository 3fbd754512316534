// A plain stand-in for the Mobile Ads banner view (not served here): it inflates from a layout and
// shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Does nothing here: no ad loads and nothing is shown, unlike the Mobile Ads banner.
     */
    fun loadAd(adRequest: AdRequest) {}
}

/*
 * Shows one reward's icon and count with close, video and sub buttons, and logs an analytics event
 * tagged with the reward type. All three buttons go to this dialog's own onClick.
 */
package com.jalvitra.pixelart.ui.color.pouring

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.base.BaseAlertDialog
import com.jalvitra.pixelart.models.BonusReward
import com.jalvitra.pixelart.views.bonus.BonusView

class BonusForAdDialog(
    val activity: Activity,
    reward: BonusReward,
    onClickListener: View.OnClickListener,
) :
    BaseAlertDialog(activity, onClickListener) {

    init {
        val view = context.layoutInflater.inflate(R.layout.dialog_pouring, null)

        view.findViewById<View>(R.id.pour_close).setOnClickListener(this)
        view.findViewById<View>(R.id.pour_video).setOnClickListener(this)
        view.findViewById<View>(R.id.pour_sub).setOnClickListener(this)

        // If BonusView has no preset for the reward type, the icon is left as the layout defines
        // it.
        BonusView.getPreset(reward.type)?.let {
            view.findViewById<ImageView>(R.id.reward_icon).setImageResource(it.icon)
        }

        view.findViewById<TextView>(R.id.pour_count).text = reward.count.toString()

        builder.setView(view)

        // The event is sent from the constructor, with the reward type as its only parameter.
        SendAnalyticsEvent.call(
            "open_bonus_for_ad_dialog",
            mutableMapOf("reward_type" to reward.type),
        )
    }
}

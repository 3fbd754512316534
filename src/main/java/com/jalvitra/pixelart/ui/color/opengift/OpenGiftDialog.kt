/*
 * Builds a gift dialog that lists the rewards with an x2 choice and a plain choice, shows the
 * given subtitle, and logs an analytics event from the constructor.
 */
package com.jalvitra.pixelart.ui.color.opengift

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.base.Base
import com.jalvitra.pixelart.base.BaseAlertDialog
import com.jalvitra.pixelart.models.BonusReward

class OpenGiftDialog(
  activity: Activity,
  rewards: List<BonusReward>,
  subtitle: String,
  onClickListener: View.OnClickListener
) : BaseAlertDialog(activity, onClickListener) {

  init {
    val view = activity.layoutInflater.inflate(R.layout.dialog_open_gift, null)
    // Both choices go to this dialog's own onClick.
    view.findViewById<View>(R.id.get_x2).setOnClickListener(this)
    view.findViewById<View>(R.id.just_get).setOnClickListener(this)

    with(Base) {
      // fillRewards is an extension declared in Base, so it needs the with(Base) scope.
      view.findViewById<LinearLayout>(R.id.reward_layout).fillRewards(rewards, 2)
    }
    view.findViewById<TextView>(R.id.subtitle).text = subtitle

    SendAnalyticsEvent.call(
      "open_gift_dialog")

    builder.setView(view)
  }
}

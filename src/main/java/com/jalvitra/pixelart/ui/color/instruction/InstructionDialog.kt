/*
 * Shows a two-page instruction dialog, each page a looping raw video with a title and subtitle,
 * paged by next and back buttons and hidden once next goes past the last page. The constructor
 * inflates the layout, draws page 0, wires both buttons to showPage through the shared pageIndex
 * counter, hands the view to the builder and stores the INSTRUCTION flag as true.
 */
package com.jalvitra.pixelart.ui.color.instruction

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.BaseAlertDialog
import com.jalvitra.pixelart.data.Const
import com.jalvitra.pixelart.utils.writeBoolean

class InstructionDialog(val activity: Activity, onClickListener: View.OnClickListener) :
  BaseAlertDialog(activity, onClickListener) {

  /**
   * Each entry pairs a raw video with its title and subtitle strings, and the list order is the
   * page order.
   */
  private val params = listOf(
    Params(R.raw.instruction_1, R.string.instruction_bomb_bonus_title, R.string.instruction_bomb_bonus_subtitle),
    Params(R.raw.instruction_2, R.string.instruction_magic_stick_bonus_title, R.string.instruction_magic_stick_bonus_subtitle)
  )
  var view: View
  var pageIndex = 0

  init {
    view = context.layoutInflater.inflate(R.layout.dialog_instruction, null)
    showPage(pageIndex)
    view.findViewById<View>(R.id.next).setOnClickListener {
      showPage(++pageIndex)
    }
    view.findViewById<View>(R.id.back).setOnClickListener {
      showPage(--pageIndex)
    }
    builder.setView(view)
    context.writeBoolean(Const.INSTRUCTION, true)
  }

  /**
   * A negative index is clamped to 0 and written back to the field, so back on page 0 stays on
   * page 0; an index at or past params.size, such as 2, hides the dialog instead of drawing a
   * page.
   */
  private fun showPage(requestedIndex: Int) {
    var pageIndex = requestedIndex
    if (pageIndex < 0) {
      pageIndex = 0
      this.pageIndex = 0
    }


    if (params.size <= pageIndex) {
      hide()
    } else {
      val param = params[pageIndex]
      val videoView: VideoView = view.findViewById(R.id.videoView)
      val title: TextView = view.findViewById(R.id.title)
      val subtitle: TextView = view.findViewById(R.id.subtitle)

      if (videoView.isPlaying) videoView.stopPlayback()
      // Builds an android.resource URI from the package name and the raw resource id.
      videoView.setVideoURI(Uri.parse("android.resource://" + activity.packageName + "/" + param.rawId))
      videoView.setOnPreparedListener { p -> p.isLooping = true }
      videoView.start()

      title.setText(param.titleId)
      subtitle.setText(param.subtitleId)
    }
  }

  class Params(val rawId: Int, val titleId: Int, val subtitleId: Int)
}

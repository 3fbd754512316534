/*
 * Wraps an AlertDialog that subclasses configure through the protected builder; it is shown with
 * transparent side insets and is cancelled before any click is passed on to the given listener.
 */
package com.jalvitra.pixelart.base

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View

open class BaseAlertDialog(
    val context: Activity,
    val onClickListener: View.OnClickListener
) : View.OnClickListener {

    protected val builder = AlertDialog.Builder(context)
    private var dialog: Dialog? = null

    fun show() {
        // Each call builds a fresh dialog, so builder setup must be done before show.
        dialog = builder.create()
        setInsets()
        (dialog as AlertDialog).show()
    }

    private fun setInsets() {
        // 20 dp on the left and right: at density 2.0 that is 40 px.
        val inset =
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), (20 * context.resources.displayMetrics.density).toInt(), 0, (20 * context.resources.displayMetrics.density).toInt(), 0)
        (dialog as AlertDialog).window?.setBackgroundDrawable(inset)
    }

    override fun onClick(view: View) {
        hide()
        onClickListener.onClick(view)
    }

    fun hide() {
        dialog?.cancel()
    }
}

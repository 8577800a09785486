package com.zalteno.dorvenia.helpers

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalteno.dorvenia.R

/**
 * Show an AlertDialog to inform user that they are navigating to an external website
 *
 * @param url The URL to open in the browser if the user selects "OK"
 */
fun Context.showLeavingAppDialog(url: String) {
    // The receiver must be an Activity context, because a dialog needs a window token to show.
    val alert = MaterialAlertDialogBuilder(this)
        .setMessage(getString(R.string.msg_moving_to_external_website))
        .setPositiveButton(
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, which ->
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
                // Dismissed after the browser intent is sent. If no app can handle the URI,
                // startActivity throws before this point.
                dialog.dismiss()
            })
        .setNegativeButton(
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
    val dialog: Dialog = alert.create()
    // Tapping outside does not close the dialog, so leaving the app needs an explicit choice. Back
    // can still cancel it.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/*
 * Forwards a dialog button click, with its dialog and which value, to onDialogClick0 when classId
 * is 0, otherwise to onDialogClick1.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.DialogInterface

internal class WalletActivityLambda11(private val classId: Int) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        when(classId) {
            0 -> onDialogClick0(p0, p1)
            else -> onDialogClick1(p0, p1)
        }
    }
}

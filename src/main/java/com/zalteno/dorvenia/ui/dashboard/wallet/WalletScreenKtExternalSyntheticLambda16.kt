/*
 * Wraps one MutableState and, when invoked, hands it to a WalletScreenKt function for classId 0 or
 * to a WalletScreen21 function for any other id.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.MutableState

// Merged lambda class: classId picks which lambda body runs.
class WalletScreenKtExternalSyntheticLambda16(
    val state: MutableState<Any?>,
    val classId: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (classId) {
            0 -> WalletScreenKt.`$r8$lambda$kXruAqPpv74cy9UURaMcF6o3CzM`(this.state)
            else -> WalletScreen21.`$r8$lambda$WKvM6ZZ3ZCtNLv_yCDwRWM5nv_g`(this.state)
        }
}

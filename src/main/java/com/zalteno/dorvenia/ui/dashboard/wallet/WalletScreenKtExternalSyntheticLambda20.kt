/*
 * Holds two untyped values and, on invoke, casts them to match classId before calling one of three
 * targets. Ids 0 and 1 pass a DocumentWrapper callback and a DocumentWrapper, to WalletScreenKt
 * and WalletCardCompactKt respectively. Every other id passes WalletActions and a MutableState.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.MutableState
import com.zalteno.dorvenia.model.DocumentWrapper

// Merged lambda class: classId picks which lambda body runs.
class WalletScreenKtExternalSyntheticLambda20(
    val first: Any,
    val second: Any,
    val classId: Int,
) : () -> Any? {
    /**
     * The cast to Function1<DocumentWrapper, Unit> checks only that the value is a Function1, not
     * its type arguments. A callback with another parameter type therefore fails later, when it is
     * called.
     */
    override fun invoke(): Any? =
        when (classId) {
            0 ->
                WalletScreenKt.`$r8$lambda$rlPwp9egt50y_u_LDKOrWIlgDRo`(
                    this.first as Function1<DocumentWrapper, Unit>,
                    this.second as DocumentWrapper,
                )
            1 ->
                WalletCardCompactKt.`$r8$lambda$tYl4gQZvTEJXQV4YOLo7P_whqlc`(
                    this.first as Function1<DocumentWrapper, Unit>,
                    this.second as DocumentWrapper,
                )
            else ->
                WalletScreenKt.`$r8$lambda$V06k50G0HVhRJvoaACDF7F9XbVw`(
                    this.first as WalletActions,
                    this.second as MutableState<Any?>,
                )
        }
}

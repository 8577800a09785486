/*
 * A zero-argument function object that holds a WalletActions, a CoroutineScope and a SheetState.
 * When invoked, it passes all three to one of eight WalletScreenKt functions chosen by classId and
 * returns that function's result as Any?. Ids 0 through 6 each select a fixed target. Any other
 * value, including negative ones, falls to the last target.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Merged lambda class: classId picks which lambda body runs.
class WalletScreenKtExternalSyntheticLambda1(
    val actions: WalletActions,
    val scope: CoroutineScope,
    val state: SheetState,
    val classId: Int,
) : () -> Any? {
    /**
     * classId is a val, so a given instance always runs the same branch. Every branch receives the
     * same three fields in the same order.
     */
    override fun invoke(): Any? =
        when (classId) {
            // For example, an instance built with classId 0 calls this target, while one built
            // with 7 or 99 reaches the else branch.
            0 ->
                WalletScreenKt.`$r8$lambda$Brr4GXaTQK2eYpRa5O8yBjvn_Ns`(
                    this.actions,
                    this.scope,
                    this.state,
                )
            1 ->
                WalletScreenKt.`$r8$lambda$kNoxiZAQRMImPxT5I4n5Lc85waI`(
                    this.actions,
                    this.scope,
                    this.state,
                )
            2 ->
                WalletScreenKt.`$r8$lambda$spL_Qb691x1_xtYzO_05mqjIg00`(
                    this.actions,
                    this.scope,
                    this.state,
                )
            3 ->
                WalletScreenKt.`$r8$lambda$AQIIaiy6oYhOoTcfcLPLcVYuPK4`(
                    this.actions,
                    this.scope,
                    this.state,
                )
            4 ->
                WalletScreenKt.`$r8$lambda$u748gHJdiHq6p_gq917FMGvAC9Y`(
                    this.actions,
                    this.scope,
                    this.state,
                )
            5 ->
                WalletScreenKt.`$r8$lambda$aoMBfOwo6iL7pz4bGz6HH2KkLNQ`(
                    this.actions,
                    this.scope,
                    this.state,
                )
            6 ->
                WalletScreenKt.`$r8$lambda$WivGw8idizRnP_sqQO0zvD69NQw`(
                    this.actions,
                    this.scope,
                    this.state,
                )

            else ->
                WalletScreenKt.`$r8$lambda$c_Y0iFf8fXLQFkJ_pCImoNDurow`(
                    this.actions,
                    this.scope,
                    this.state,
                )
        }
}

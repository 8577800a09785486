/*
 * Holds a CreateAccountDialogDefaults and a Context. When invoked with no arguments, it passes
 * both to one of two WalletScreenKt functions and returns the result.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Context
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults

// Merged lambda class: classId picks which lambda body runs.
class WalletScreenKtExternalSyntheticLambda11(
    val defaults: CreateAccountDialogDefaults,
    val context: Context,
    val classId: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (classId) {
            // Only classId 0 selects this target; every other value, such as 1 or -1, goes to the
            // else branch.
            0 ->
                WalletScreenKt.`$r8$lambda$vfm_PGp212EhmNDBPo2iB11dbxU`(
                    this.defaults,
                    this.context,
                )

            else ->
                WalletScreenKt.`$r8$lambda$M5scan1wQq2YOXECrAg4CVxs6u8`(
                    this.defaults,
                    this.context,
                )
        }
}

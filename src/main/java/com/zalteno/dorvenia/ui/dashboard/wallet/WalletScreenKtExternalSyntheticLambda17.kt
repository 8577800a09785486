/*
 * Stores one untyped value and, on invoke, casts it to the type the selected target expects. That
 * type is Context for 0, Function0 for 1 and MdlItem otherwise.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Context
import kotlin.jvm.functions.Function0

// Merged lambda class: classId picks which lambda body runs.
class WalletScreenKtExternalSyntheticLambda17(
    val value: Any,
    val classId: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (classId) {
            // A value of the wrong type for the id only fails here, at call time, with a
            // ClassCastException.
            0 -> WalletScreenKt.`$r8$lambda$t6DS6YDHE_RLmEIqebFAxs4NLLI`(this.value as Context)
            1 -> DocUpdateModel1.`$r8$lambda$LOVuod6vr3uaL_YeOMBrbWY4Ups`(this.value as Function0<*>)
            else ->
                MdlBottomSheet1.`$r8$lambda$e1cbTXcWrZKFq0671BNLIZO84Tk`(this.value as MdlItem)
        }
}

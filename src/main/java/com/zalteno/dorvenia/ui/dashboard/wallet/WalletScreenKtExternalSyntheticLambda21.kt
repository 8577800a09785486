/*
 * A two-argument function object that captures an item, its index, a content callback, a Modifier,
 * a flag and two ints. On invoke it adds the Composer and changed value it receives and calls the
 * chosen target with all nine. classId 0 targets WalletScreenKt with a DocumentWrapper item. Any
 * other id targets ServicesScreenKt with an AppService item.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.model.DocumentWrapper
import com.zalteno.dorvenia.ui.dashboard.services.ServicesScreenKt

// Merged lambda class: classId picks which lambda body runs.
class WalletScreenKtExternalSyntheticLambda21(
    val item: Any,
    val index: Int,
    val content: Function<*>,
    val modifier: Modifier,
    val flag: Boolean,
    val changedA: Int,
    val changedB: Int,
    val classId: Int,
) : (Any?, Any?) -> Any? {
    /**
     * composer and changed arrive as Any? and are cast to Composer and Int, so a null or non-Int
     * changed throws.
     */
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? =
        when (classId) {
            // content must be a Function1 for this branch but a Function0 for the else branch, so
            // classId has to match the callback's shape.
            0 ->
                WalletScreenKt.`$r8$lambda$ktV_wZQn1Bgcfa2X4nJWL9fo4Io`(
                    this.item as DocumentWrapper,
                    this.index,
                    this.content as Function1<DocumentWrapper, Unit>,
                    this.modifier,
                    this.flag,
                    this.changedA,
                    this.changedB,
                    composer as Composer,
                    changed as Int,
                )
            else ->
                ServicesScreenKt.`$r8$lambda$pnnK_9_xYC_LaVOln3_1h4PRz8o`(
                    this.item as AppService,
                    this.index,
                    this.content as Function0<Unit>,
                    this.modifier,
                    this.flag,
                    this.changedA,
                    this.changedB,
                    composer as Composer,
                    changed as Int,
                )
        }
}

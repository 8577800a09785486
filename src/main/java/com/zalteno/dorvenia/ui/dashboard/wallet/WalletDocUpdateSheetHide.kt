/*
 * A callable wrapper that hides the document-update bottom sheet; call it from a coroutine.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.SheetState

internal class WalletDocUpdateSheetHide(private val docUpdateSheetState: SheetState) {

    suspend operator fun invoke() {
        docUpdateSheetState.hide()
    }
}

package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hides the MDL sheet.
internal class WalletScreen10Lambda1(
    val mdlSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * hide() is a suspend call that animates the sheet closed, so it needs this coroutine context.
     */
    override suspend fun invoke(scope: CoroutineScope) { this.mdlSheetState.hide() }
}

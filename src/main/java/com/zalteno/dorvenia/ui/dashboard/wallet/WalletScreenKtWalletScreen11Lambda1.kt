package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hides the MDL instruction sheet.
internal class WalletScreen11Lambda1(
    val mdlInstructionSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This runs inside a launched coroutine because hide() suspends while the instruction sheet
     * animates closed.
     */
    override suspend fun invoke(scope: CoroutineScope) { this.mdlInstructionSheetState.hide() }
}

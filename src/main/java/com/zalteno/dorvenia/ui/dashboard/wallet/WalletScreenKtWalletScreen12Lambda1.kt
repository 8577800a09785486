/*
 * A suspend function object that hides the captured SheetState when run in a coroutine. It ignores
 * the CoroutineScope it receives and suspends until hide() returns.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hides the sheet.
internal class WalletScreen12Lambda1(
    val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { this.sheetState.hide() }
}

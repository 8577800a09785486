/*
 * Hides a bottom sheet by suspending on SheetState.hide, so it needs a coroutine.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.material3.SheetState

internal suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}

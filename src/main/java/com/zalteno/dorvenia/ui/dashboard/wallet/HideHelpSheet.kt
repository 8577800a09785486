/*
 * Hides the help bottom sheet, suspending the calling coroutine until hiding finishes.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideHelpSheet(helpSheetState: SheetState) {
    helpSheetState.hide()
}

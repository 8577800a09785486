/*
 * Hides any bottom sheet state, suspending until the hide animation completes.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}

/*
 * Suspends until the given bottom sheet state finishes hiding its sheet.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.material3.SheetState

internal suspend fun hideMdlSheet(mdlSheetState: SheetState) {
    mdlSheetState.hide()
}

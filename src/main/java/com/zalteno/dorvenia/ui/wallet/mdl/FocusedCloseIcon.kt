/*
 * Holds a close callback and a FocusRequester, and when invoked as a composable in a row it draws
 * CloseIcon with that requester attached, so code holding the same requester can move focus to the
 * button.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.zalteno.dorvenia.ui.core.icons.CloseIcon

internal class FocusedCloseIcon(
    val close: () -> Unit,
    val closeButton: FocusRequester
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Focus requests on closeButton reach this icon only while it is composed with this
        // modifier.
        CloseIcon(close, Modifier.focusRequester(closeButton))
    }
}

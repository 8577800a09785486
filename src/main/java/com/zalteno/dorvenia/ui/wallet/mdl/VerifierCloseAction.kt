/*
 * Draws a close icon inside a row that calls onClose when pressed and attaches closeButton, so
 * callers can move focus to the icon through that requester.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.zalteno.dorvenia.ui.core.icons.CloseIcon

internal class VerifierCloseAction(
    private val onClose: () -> kotlin.Unit,
    private val closeButton: FocusRequester
) {
    @Composable
    operator fun RowScope.invoke() {
        CloseIcon(onClose, modifier = Modifier.focusRequester(closeButton))
    }
}

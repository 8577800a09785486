/*
 * Supplies the close action for a top bar row, binding the close icon to a shared FocusRequester.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.zalteno.dorvenia.ui.core.icons.CloseIcon

internal class QrScannerCloseAction(
    private val onClose: () -> Unit,
    private val closeButton: FocusRequester,
): @Composable (RowScope) -> Unit {

    /**
     * The RowScope receiver is unused; closeButton is the same requester MdlReaderScreenContent
     * names as the QR button's next focus target.
     */
    @Composable
    override fun invoke(topAppBar: RowScope) {
        CloseIcon(
            onClick = onClose,
            modifier = Modifier.focusRequester(focusRequester = closeButton)
        )
    }
}

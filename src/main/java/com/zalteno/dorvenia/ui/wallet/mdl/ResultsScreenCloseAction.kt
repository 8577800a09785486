/*
 * Places a CloseIcon wired to onClose inside the caller's row scope.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.ui.core.icons.CloseIcon

class ResultsScreenCloseAction(
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        with (rowScope) {
            CloseIcon(onClose)
        }
    }
}

/*
 * Holds a close callback and, when invoked as a composable with a RowScope, draws CloseIcon that
 * calls it.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.ui.core.icons.CloseIcon

internal class ErrorScreenCloseIcon(
    val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        CloseIcon(onClose)
    }
}

/*
 * Shows the given title string as a single Material 3 Text.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class VerifierTitle(
    private val title: String
) {
    @Composable
    operator fun invoke() {
        Text(text = title)
    }
}

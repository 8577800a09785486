/*
 * Renders a fixed title string as plain Text.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class QrScannerTitle(
    private val title: String,
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(text = title)
    }
}

/*
 * Releases the shared scanner's resources when the effect is disposed, and does nothing if no
 * scanner was ever created.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.budiyev.android.codescanner.CodeScanner

class QrScannerDisposer(
    private val codeScannerDelegate: MutableState<CodeScanner?>,
): DisposableEffectResult {
    override fun dispose() {
        codeScannerDelegate.value?.apply {
            releaseResources()
        }
    }

}

/*
 * Releases the camera resources of whatever CodeScanner the shared state currently holds when the
 * Compose effect is disposed; an empty holder does nothing.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.budiyev.android.codescanner.CodeScanner

class MdlReaderScreenKtQrScannerLambda17Lambda16OnDispose1(
    private val codeScannerDelegateInlined: MutableState<CodeScanner?>
) : DisposableEffectResult {
    override fun dispose() {
        codeScannerDelegateInlined.value?.releaseResources()
    }
}

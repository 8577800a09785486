/*
 * Forwards scanner errors, which may be null, to the errorLambda chosen by classId.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import com.budiyev.android.codescanner.ErrorCallback

internal class QrScannerErrorCallback(
    private val classId: Int
): ErrorCallback {

    override fun onError(e: Exception?) {
        // 0 routes to QrScanner5; any other classId routes to QrScannerVerifier5.
        when (classId) {
            0 -> QrScanner5.errorLambda(e)
            else -> QrScannerVerifier5.errorLambda(e)
        }
    }
}

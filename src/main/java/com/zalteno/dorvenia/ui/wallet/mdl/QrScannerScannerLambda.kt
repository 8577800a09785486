/*
 * Wraps a fixed CodeScanner as a no-argument lambda that delegates to a scannerLambda chosen by
 * classId.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import com.budiyev.android.codescanner.CodeScanner

internal class QrScannerScannerLambda(
    private val scanner: CodeScanner,
    private val classId: Int,
): () -> CodeScanner? {

    override fun invoke(): CodeScanner? {
        // 0 picks QrScanner5; any other value picks QrScannerVerifier5.
        return when (classId) {
            0 -> QrScanner5.scannerLambda(codeScanner = scanner)
            else -> QrScannerVerifier5.scannerLambda(codeScanner = scanner)
        }
    }
}

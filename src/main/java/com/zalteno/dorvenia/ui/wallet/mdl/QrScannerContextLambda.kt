/*
 * Builds a CodeScanner from a Context by delegating to the contextLambda of either QrScanner5 or
 * QrScannerVerifier5, forwarding the result and failure callbacks and both state holders
 * unchanged.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import android.content.Context
import android.view.View

import androidx.compose.runtime.MutableState

import com.budiyev.android.codescanner.CodeScanner

internal class QrScannerContextLambda(
    private val first: (CodeScanner) -> Unit,
    private val second: ((Exception) -> Unit)?,
    private val firstState: MutableState<CodeScanner?>,
    private val secondState: MutableState<View?>,
    private val classId: Int,
): (Context) -> CodeScanner? {

    override fun invoke(context: Context): CodeScanner? {
        // Only classId 0 selects QrScanner5; every other value, negative ones included, selects
        // QrScannerVerifier5.
        return when (classId) {
            0 -> QrScanner5.contextLambda(
                onResult = first,
                onFailure = second,
                scannerState = firstState,
                viewState = secondState,
                context = context
            )
            else -> QrScannerVerifier5.contextLambda(
                onResult = first,
                onFailure = second,
                scannerState = firstState,
                viewState = secondState,
                context = context
            )
        }
    }
}

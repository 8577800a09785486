/*
 * Composes a padded column holding an Android camera view that scans QR codes and passes each
 * decoded text to qrCodeReturn. The factory builds a CodeScanner bound to that view, stores it in
 * codeScannerDelegate so other code can release it, and starts the preview. After a decode the
 * preview stops, and it starts again only when the caller uses the restart function handed over
 * through restartScanner. restartSetDelegate records that this hand-over has happened, so later
 * factory runs skip it.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.zalteno.dorvenia.helpers.CommonUtils

internal class QrScannerContent(
    private val modifier: Modifier,
    private val qrCodeReturn: (String) -> Unit,
    private val restartScanner: ((() -> kotlin.Unit) -> kotlin.Unit)?,
    private val codeScannerDelegate: MutableState<CodeScanner?>,
    private val restartSetDelegate: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        Column(
            modifier = modifier
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 20.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // remember is keyed on both callbacks, so recompositions reuse the same factory
                // lambda until either callback changes.
                val qrScannerCallback = remember(qrCodeReturn, restartScanner) {
                    { context: Context ->
                        val codeScannerView = CodeScannerView(context)
                        val codeScanner = CodeScanner(context, codeScannerView).apply {
                            this.isAutoFocusEnabled = true
                            codeScannerView.isAutoFocusButtonVisible = false
                            // Continuous mode would keep decoding frames, so the stopPreview call
                            // in the decode callback is what limits delivery to one result per
                            // restart.
                            this.scanMode = ScanMode.CONTINUOUS
                            this.decodeCallback = DecodeCallback { result ->
                                val response = result.text
                                qrCodeReturn(response)
                                // Runs after the result is reported, so the caller sees the text
                                // before the camera stops.
                                this.stopPreview()
                            }
                            // Errors are only logged, and the caller is never told about them.
                            this.errorCallback = ErrorCallback {
                                CommonUtils.showLog(
                                    "mdl_reader",
                                    "Error: $it"
                                )
                            }
                            this.camera = CodeScanner.CAMERA_BACK
                            this.isFlashEnabled = false
                            codeScannerView.isFlashButtonVisible = false
                            // Stored before the preview starts, so the dispose handler can release
                            // this scanner.
                            codeScannerDelegate.value = this
                            this.startPreview()
                        }
                        // Hand the caller a way to restart the preview, only once
                        if (!restartSetDelegate.value) {
                            // If restartScanner is null, nothing is handed over, but the flag
                            // below is still set.
                            restartScanner?.invoke { codeScanner.startPreview() }
                            restartSetDelegate.value = true
                        }
                        // The factory returns only the view; the scanner stays reachable through
                        // codeScannerDelegate and the restart closure.
                        codeScannerView
                    }
                }
                AndroidView(
                    factory = qrScannerCallback
                )
            }
        }
    }
}

/*
 * Shows a padded camera view that scans QR codes with the back camera and passes each decoded text
 * to qrCodeReturn. The scanner is built inside the AndroidView factory and its preview starts at
 * once. It is published through codeScannerDelegate, so whoever holds that state, such as a
 * QrScannerDisposer, can release it. restartSetDelegate is caller-owned state that limits the
 * handing over of a restart hook to a single time, even across view re-creation.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

class QrScannerVerifierContent(
    private val modifier: Modifier,
    private val qrCodeReturn: (String) -> Unit,
    private val restartScanner: ((() -> Unit) -> Unit)?,
    private val codeScannerDelegate: MutableState<CodeScanner?>,
    private val restartSetDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = modifier
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The factory runs when the view is created, not on every recomposition, so
                // scanner setup happens once per view instance.
                AndroidView(
                    factory = { context ->
                        val codeScannerView = CodeScannerView(context)
                        val codeScanner = CodeScanner(
                          context,
                          codeScannerView
                        )
                        with(codeScanner) {
                            this.setAutoFocusEnabled(true)
                            codeScannerView.isAutoFocusButtonVisible = false
                            // Continuous mode keeps decoding after a hit, so qrCodeReturn may fire
                            // again for the same code while it stays in view.
                            this.scanMode = ScanMode.CONTINUOUS
                            this.decodeCallback = DecodeCallback { result ->
                                val text = result.text
                                qrCodeReturn(text)
                            }
                            // Errors are only logged; nothing here stops or restarts scanning.
                            this.errorCallback = ErrorCallback { err ->
                                CommonUtils.showLog("mdl_reader", "Error: $err")
                            }
                            this.camera = CodeScanner.CAMERA_BACK
                            this.isFlashEnabled = false
                            codeScannerView.isFlashButtonVisible = false
                            // Stored before the preview starts so the holder of this state can
                            // release this exact instance later.
                            codeScannerDelegate.value = codeScanner
                            startPreview()
                            // Once the flag is true, later factory runs skip this block, so the
                            // caller keeps the first lambda it was given. A null restartScanner
                            // still sets the flag.
                            if (! restartSetDelegate.value) {
                                // Hand the caller a way to restart the preview, only once.
                                restartScanner?.invoke {
                                    codeScanner.startPreview()
                                }
                                restartSetDelegate.value = true
                            }
                        }
                        codeScannerView
                    }
                )
            }
        }
    }
}

/*
 * Runs a QR scanner for checking IDs and shows the result in a modal bottom sheet. When a scanned
 * string is long enough, it is parsed in a coroutine into claims, which Gson maps onto
 * ParsedCWTClaims. The results are stored in remembered Compose state, and that state drives the
 * sheet. The scanner passes back a restart callback through onRescan, and the sheet's retry calls
 * it after hiding the sheet.
 */
package com.zalteno.dorvenia.ui.wallet.idverifier

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.ParsedCWTClaims
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.mdl.QrScannerVerifier
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdVerifierActivity : Hilt_IdVerifierActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // These values are remembered inside setContent, so they survive recomposition and are
            // shared by the sheet and the scanner callbacks.
            val showSheet = remember { mutableStateOf(false) }
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val isSuccessful = remember { mutableStateOf(true) }
            val parsedClaims = remember { mutableStateOf<ParsedCWTClaims?>(null) }
            val restartScannerAction = remember { mutableStateOf<(() -> Unit)?>(null) }


            DorveNiaTheme {
                if (showSheet.value) {
                    // Retry hides the sheet first. It restarts the scanner only if onRescan has
                    // stored an action; while that action is still null, nothing restarts.
                    IdVerificationBottomSheet(isSuccessful.value, claims = parsedClaims.value,
                        onDismiss = { finish() },
                        onRetry = {
                            showSheet.value = false
                            restartScannerAction.value?.invoke()  // Restart the scanner
                        },
                        state = sheetState)
                }
                QrScannerVerifier(qrCodeReturn = { code ->
                    CommonUtils.showLog("===verifier", "qrString: $code")
                    if (code.length >= 1000) {
                        // Strings shorter than 1000 characters are ignored, so no sheet appears
                        // and nothing is parsed.
                        lifecycleScope.launch {
                            try {
                                val claim = parseDdlCwt(activityContext, code)

                                val claimString = claim.claimsJson()
                                CommonUtils.showLog("ddl_claim", claimString)
                                val parsedClaim = Gson().fromJson(claimString,
                                    ParsedCWTClaims::class.java)

                                parsedClaims.value = parsedClaim

                                isSuccessful.value = true
                                CommonUtils.logFirebaseEvent("verifier_qr_scanned", "name" to "success")

                            } catch (e: Exception) {
                                // Any exception from parsing or Gson lands here. parsedClaims is
                                // not reset, so it keeps its earlier value.
                                CommonUtils.logFirebaseEvent("verifier_qr_scanned", "name" to "failure")
                                isSuccessful.value = false
                            }
                        }
                        // This runs right after launch, before parsing finishes. The sheet reads
                        // the state values, so it recomposes once the coroutine sets them.
                        showSheet.value = true
                    }
                }, onClose = { finish() }, setTitle = {
                    setTitle("Check an ID")
                }, title = "Check an ID", onRescan = {
                    restartAction -> CommonUtils.showLog("ddl_verify", "Restarting Camera Scanner")
                    restartScannerAction.value = restartAction
                })
            }
        }
    }
}

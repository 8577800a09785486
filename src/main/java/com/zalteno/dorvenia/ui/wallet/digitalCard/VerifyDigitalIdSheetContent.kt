/*
 * Shows the verify-digital-ID bottom sheet inside a ComposeView that the activity owns, and only
 * while activity.showSheet is true. The QR payload is the claims from the activity's latest
 * digital ID response or, when those are absent, the decrypted token saved in preferences. Tapping
 * verify turns on the QR and switches the scrim to the theme's primary colour. Dismissing resets
 * both, closes the sheet and sets the host view to GONE.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.view.View
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import kotlinx.coroutines.launch

// Compose content hosting the verify-digital-ID bottom sheet
class VerifyDigitalIdSheetContent(private val activity: DriverLicenseActivity, private val composeView: ComposeView) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        DorveNiaTheme {
            // skipPartiallyExpanded makes the sheet open either fully or not at all.
            val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            // Kept so that dismissing can restore the original scrim after verifying has replaced
            // it.
            val defaultScrimColor = (BottomSheetDefaults.ScrimColor)
            // Passed to the sheet as showQr. onVerifyClick sets it to true and dismissal sets it
            // back to false.
            val modifyBackgroundColor = remember { mutableStateOf(false) }
            val scrimColor = remember { mutableStateOf(defaultScrimColor) }
            // Recomposes this content whenever the response LiveData emits. A null value falls
            // through to the stored token below.
            val digitalIdDetailsResponse by activity.viewModel.digitalIdDetailsResponse.observeAsState()
            // Falls back to the locally stored, encrypted claims when the response has none
            val denc = digitalIdDetailsResponse?.data?.body?.claims
                ?: activity.preferences.getValueFromPreference(
                    "digitalIdDetailsSignature",
                    ""
                ).let { token ->
                    if (token.isNotEmpty()) EncryptorUtil.decrypt(
                        token,
                        "ENCRYPTION_KEY_PLACEHOLDER"
                    ) else null
                }

            // The sheet is composed only while showSheet is true, so setting it to false in
            // onDismiss removes the sheet from composition.
            if (activity.showSheet.value) {
                VerifyDigitalIdBottomSheet(
                    showQr = modifyBackgroundColor.value,
                    qrCode = denc,
                    onDismiss = {
                        scope.launch {
                            activity.showSheet.value = false
                            // Also hides the host ComposeView; nothing in this class makes it
                            // visible again.
                            composeView.visibility = View.GONE
                            // Resetting the scrim and the QR flag means a sheet shown again starts
                            // in the unverified state.
                            scrimColor.value = defaultScrimColor
                            modifyBackgroundColor.value = false
                        }
                    },
                    state = bottomSheetState,
                    onVerifyClick = {
                        modifyBackgroundColor.value = true
                        scrimColor.value = md_theme_light_primary
                        CommonUtils.logFirebaseEvent("verify_qr_code")
                    },
                    scrimColor = scrimColor.value
                )
            }
        }
    }
}

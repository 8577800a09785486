/*
 * Compose UI for a certificate-failure alert whose only way out is its OK button, because the
 * empty onDismissRequest and both disabled DialogProperties flags block closing by back press or
 * outside tap; the button runs the caller's callback first and then the app-level login
 * navigation, with both texts read from string resources.
 */
package com.zalteno.dorvenia.ui.core.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Non-dismissable dialog reporting a certificate failure.
 * Confirming it runs [dismissAction] and sends the user back to login.
 */
@Composable
fun CertificateFailureDialog(
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier,
) = AlertDialog(
    onDismissRequest = {},
    confirmButton = {
        TextButton(
            onClick = {
                dismissAction()
                DorveNiaApp.navigateToLogin()
            },
            content = { Text( stringResource(id = R.string.okay) )}
        )
    },
    modifier = modifier.fillMaxWidth(),
    properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    ),
    text = { Text( stringResource(id = R.string.dialog_cert_failure)) }
)

/**
 * Design-time preview only, rendered by the Compose tooling.
 */
@Preview
@Composable
private fun CertificateFailureDialogPreview() {
    // Wrapping in the app theme makes the preview use the app's colors and typography.
    DorveNiaTheme {
        // Only the callback is stubbed, so the button still calls DorveNiaApp.navigateToLogin.
        CertificateFailureDialog( dismissAction = {} )
    }
}

/*
 * Wraps the account creation screen in a full-width basic alert dialog and forwards each caller
 * action to it unchanged. The dialog itself handles only dismissal; what the create, login, close
 * and alert actions do is decided by CreateAccountDialogScreen. A preview renders it in the app
 * theme with no-op actions.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.ui.createAccount.CreateAccountDialogScreen
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * onDismissRequest defaults to a no-op, so a caller that omits it gets a dialog that stays shown
 * on back press or outside tap until the caller stops composing it.
 */
@Composable
fun CreateAccountDialog(
    onDismissRequest: () -> Unit = {},
    createAccountAction: () -> Unit,
    loginAction: () -> Unit,
    isFromRenewalLicense: Boolean,
    alertAction: () -> Unit,
    closeAction: () -> Unit
){
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Parameter names change here: isFromRenewalLicense becomes isFromDL, and the four actions
        // map to createAccount, login, close and alertAction.
        CreateAccountDialogScreen(
            isFromDL = isFromRenewalLicense,
            createAccount = createAccountAction,
            login = loginAction,
            close = closeAction,
            alertAction = alertAction
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateAccountDialogPreview() {
    DorveNiaTheme {
        // Only the true case of isFromRenewalLicense is previewed.
        CreateAccountDialog(
            onDismissRequest = {},
            createAccountAction = {},
            loginAction = {},
            isFromRenewalLicense = true,
            alertAction = {},
            closeAction = {}
        )
    }
}

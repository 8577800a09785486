/*
 * Shows a duplicate-account notice through GenericDialog. Confirming opens a support web page with
 * the platform URI handler and then calls dismissButtonClick.
 */
package com.zalteno.dorvenia.ui.core.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.openUrlSafe

@Composable
fun DuplicateAccountDialog(dismissButtonClick: () -> Unit) {
    // The handler is read here during composition because the click lambda runs outside
    // composition, where LocalUriHandler.current cannot be read.
    val uriHandler = LocalUriHandler.current
    GenericDialog(
        message = stringResource(id = R.string.duplicate_account_dialog_message),
        confirmButtonClick = {
            uriHandler.openUrlSafe("https://portal.example/customer-support?utm_source=mobile_app")
            dismissButtonClick()
        },
        titleId = R.string.duplicate_account_dialog_title,
        confirmButtonTextId = R.string.ok
    )
}

/*
 * Builds the body of an account prompt that scrolls when needed. It shows a close icon, a logo and
 * two lines of text, then a create-account button and a sign-in button that pass taps straight to
 * the caller's callbacks. When isFromDL is true, a guest button is added. Tapping it does not call
 * back right away: it sets a saved flag that opens a dialog warning about moving to an external
 * website. Only confirming that dialog runs alertAction, and both confirm and dismiss clear the
 * flag.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.StandardSpacer
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SecondaryButton
import com.zalteno.dorvenia.ui.core.buttons.SocTextButton
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.icons.CloseIcon
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun CreateAccountDialogScreen(
    isFromDL: Boolean,
    createAccount: () -> Unit,
    login: () -> Unit,
    close: () -> Unit,
    alertAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the alert open across configuration changes such as rotation, where
    // plain remember would reset it to false.
    var showAlert by rememberSaveable { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Confirm runs alertAction first and then clears the flag, so each confirmation triggers the
    // action once and hides the dialog on the next recomposition.
    if (showAlert) GenericDialog(
        message = stringResource(id = R.string.msg_moving_to_external_website),
        confirmButtonClick = {
            alertAction()
            showAlert = false
        },
        dismissButtonClick = { showAlert = false }
    )

    // The scroll modifier is placed after fillMaxWidth so that tall content can scroll inside the
    // bounds the caller gives.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState), // make the screen scrollable when the content requires it
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Arrangement.End places the single close icon at the right edge of a full-width row,
            // while the column centers everything below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                CloseIcon(close)
            }
            Image(
                painter = painterResource(id = R.drawable.dorvenia_logo_green),
                contentDescription = stringResource(id = R.string.content_desc_for_soc_logo)
            )
            StandardSpacer()
            Text(
                text = stringResource(R.string.please_create_an_account),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
            VerticalSpacer.X8()
            Text(
                text = stringResource(id = R.string.create_account_dialog_msg),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
            VerticalSpacer.X24()
            CreateAccountButton(createAccount)
            VerticalSpacer.X16()
            LoginButton(login)

            // The guest option and the spacer above it are added only for isFromDL, so the button
            // stack otherwise ends at sign-in with no trailing gap.
            if (isFromDL) {
                VerticalSpacer.X16()
                ContinueAsGuestButton {
                    showAlert = true
                }
            }
        }
    }
}

/**
 * This wraps the shared primary button with a fixed label and full width, and is visible only
 * inside this module.
 */
@Composable
internal fun CreateAccountButton(onClick: () -> Unit) {
    PrimaryButton(
        stringRes = R.string.create_an_account_button_text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
internal fun LoginButton(onClick: () -> Unit) {
    SecondaryButton(
        stringRes = R.string.sign_in,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Unlike the two wrappers above, this one is public, so code outside this module can reuse it.
 */
@Composable
fun ContinueAsGuestButton(onClick: () -> Unit) {
    SocTextButton(
        stringRes = R.string.continue_as_guest,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
private fun CreateAccountScreenPreview() {
    DorveNiaTheme {
    }
}

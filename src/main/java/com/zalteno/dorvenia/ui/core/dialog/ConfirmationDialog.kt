/*
 * Shows a one-button alert dialog whose message comes either from a string resource or from a
 * plain string. The resource overload looks up the text and passes it to the String overload,
 * which builds the Material 3 AlertDialog. The confirm button and every dismiss request call the
 * same dismissAction, so the dialog stays on screen until the caller stops composing it in that
 * callback.
 */
package com.zalteno.dorvenia.ui.core.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.typography

@Composable
fun ConfirmationDialog(
    @StringRes messageId: Int,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes confirmTextButtonId: Int = R.string.ok
) {
    // The text is looked up during composition, so it follows the current locale before being
    // handed to the String overload.
    ConfirmationDialog(
        message = stringResource(id = messageId),
        dismissAction = dismissAction,
        modifier = modifier,
        confirmTextButtonId = confirmTextButtonId
    )
}

@Composable
fun ConfirmationDialog(
    message: String,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes confirmTextButtonId: Int = R.string.ok
) {
    // With back press and outside taps turned off below, the confirm button is the usual way to
    // close the dialog. It shares the callback with onDismissRequest, so there is no separate
    // cancel path.
    AlertDialog(
        onDismissRequest = dismissAction,
        confirmButton = {
            TextButton(onClick = dismissAction) {
                Text(
                    text = stringResource(id = confirmTextButtonId),
                    style = typography.bodyMedium
                )
            }
        },
        modifier = modifier,
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The scrolling column keeps long messages readable inside the dialog's limited
                // height.
                Text(text = message)
            }
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

@Preview
@Composable
private fun ConfirmationDialogPreview() {
    DorveNiaTheme {
    }
}

/*
 * Shows a modal Material 3 alert dialog with a scrollable message, an optional title and one or
 * two text buttons, plus a themed preview of it. The dialog cannot close itself: back presses and
 * taps outside are ignored and the dismiss request is a no-op, so it stays up until the caller
 * stops composing it, typically from the button callbacks.
 */
package com.zalteno.dorvenia.ui.core.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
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

/**
 * The confirm button is always shown. The dismiss button appears only when dismissButtonClick is
 * non-null, and its text is then taken from dismissButtonTextId.
 */
@Composable
fun GenericDialog(
    message: String,
    confirmButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButtonClick: (() -> Unit)? = null,
    @StringRes titleId: Int? = null,
    @StringRes confirmButtonTextId: Int = R.string.ok,
    @StringRes dismissButtonTextId: Int = R.string.cancel
) {
    // The caller's modifier comes first and fillMaxWidth is appended after it. Leaving
    // onDismissRequest empty matches the disabled back-press and outside-click dismissal below.
    AlertDialog(
        modifier = modifier.fillMaxWidth(),
        containerColor = MaterialTheme.colorScheme.surface,
        onDismissRequest = { /*nothing*/ },
        confirmButton = {
            TextButton(onClick = confirmButtonClick) {
                Text(
                    text = stringResource(confirmButtonTextId),
                    style = typography.bodyMedium,
                )
            }
        },
        dismissButton = {
            dismissButtonClick?.let {
                // When dismissButtonClick is null, let returns null and nothing is emitted, so the
                // dismiss slot stays empty.
                TextButton(onClick = it) {
                    Text(
                        text = stringResource(dismissButtonTextId),
                        style = typography.bodyMedium,
                    )
                }
            }
        },
        title = {
            titleId?.let {
                // When titleId is null the title slot is left empty.
                Text(
                    text = stringResource(it),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The vertical scroll lets a long message be scrolled inside the dialog body.
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )
}

@Composable
@Preview
private fun GenericDialogPreview() {
    DorveNiaTheme() {
        // The empty lambdas make both buttons visible in the preview without acting on clicks.
        GenericDialog(
            titleId = R.string.exit_app_title,
            message = stringResource(id = R.string.exit_app_message),
            confirmButtonTextId = R.string.ok,
            confirmButtonClick = { },
            dismissButtonClick = { },
        )
    }
}

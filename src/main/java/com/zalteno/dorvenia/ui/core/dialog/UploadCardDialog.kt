/*
 * Shows a modal dialog offering three ways to supply a card (take a photo, upload a photo, upload
 * a PDF), each passed to a callback from the caller. The public dialog builds its body from a
 * private text-button helper, and a preview renders it with no-op callbacks. The dialog never
 * hides itself; the caller closes it by no longer composing it.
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

@Composable
fun UploadCardDialog(
    dismissAction: () -> Unit,
    takePhotoAction: () -> Unit,
    uploadPhotoAction: () -> Unit,
    uploadPDFAction: () -> Unit,
    modifier: Modifier = Modifier,
){
    // The cancel button sits in the confirmButton slot because there is no confirm action, and the
    // empty onDismissRequest keeps any dismiss request from closing the dialog.
    AlertDialog(
        title = { Text(text = stringResource(R.string.open_dorvenia)) },
        // The dialog can only be closed through the cancel button
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        modifier = modifier.fillMaxWidth(),
        text = {
            val scroll = rememberScrollState()
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(state = scroll),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Options appear top to bottom in this order, and the scrolling column keeps all
                // three reachable when the dialog is short on height.
                UploadTextButton(R.string.take_photo, takePhotoAction)
                UploadTextButton(R.string.upload_photo, uploadPhotoAction)
                UploadTextButton(R.string.upload_pdf, uploadPDFAction)
            }
        },
        confirmButton = {
            TextButton(
                onClick = dismissAction,
                content = { Text(text = stringResource(id = R.string.cancel)) }
            )
        },
        onDismissRequest = {}
    )
}

@Composable
private fun UploadTextButton(
    @StringRes buttonTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
){
    TextButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // Filling the width makes the label start-aligned instead of centered, and onSurface
        // replaces the button's default content color.
        Text(
            text = stringResource(buttonTextId),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview
@Composable
private fun UploadCardDialogPreview(){
    // The theme wrapper makes MaterialTheme colors and typography resolve as they do in the app.
    DorveNiaTheme {
        UploadCardDialog(
            dismissAction = {},
            takePhotoAction = {},
            uploadPhotoAction = {},
            uploadPDFAction = {}
        )
    }
}

/*
 * Shows the wallet screen for when no documents are present, as a full-size surface that either
 * reports an error or invites the user to upload a card or document. The public composable picks
 * an icon and message from the ErrorState it receives. It passes them as composable slots, with
 * the upload callback, to one shared private column layout. That layout fixes the order icon,
 * message, flexible gap, upload button, so the two variants differ only in their slot contents.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun EmptyUploadedDocumentScreen(
    errorState: ErrorState,
    uploadButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxSize()
    ) {
        // The error branch needs a true flag and a non-null message. If isError is true but the
        // message is null, the screen falls back to the default upload prompt. The null check also
        // lets errorMessage be smart-cast to String for Text.
        if (errorState.isError && errorState.errorMessage != null) {
            MyDocumentCommonLayout(
                icon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_document_error),
                        contentDescription = "Warning"
                    )
                },
                message = {
                    Text(
                        text = errorState.errorMessage,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                },
                uploadButtonClick = uploadButtonClick
            )
        } else {
            MyDocumentCommonLayout(
                icon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_edocument),
                        contentDescription = "No DL"
                    )
                },
                message = {
                    Text(
                        text = stringResource(id = R.string.upload_card_or_document),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                },
                uploadButtonClick = uploadButtonClick
            )
        }

    }
}

/**
 * Arranges the caller's icon and message slots above an upload button that shows a fixed label and
 * forwards clicks unchanged.
 */
@Composable
private fun MyDocumentCommonLayout(
    icon: @Composable () -> Unit,
    message: @Composable () -> Unit,
    uploadButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding on an empty Spacer adds 32.dp on each side, so it takes 64.dp of height as the
        // top offset.
        Spacer(Modifier.padding(32.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically

        ) {
            icon()
        }
        message()

        // The weighted Spacer takes whatever height the Column has left, which pushes the button
        // toward the bottom.
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            stringRes = R.string.upload_card_or_document_button_text,
            onClick = uploadButtonClick
        )
        // Matches the top spacer, leaving 64.dp below the button.
        Spacer(Modifier.padding(32.dp))
    }
}

/**
 * Sets the flag and a non-null message, so the warning icon and that text appear.
 */
@Preview
@Composable
private fun EmptyUploadedDocumentScreenErrorPreview() {
    DorveNiaTheme {
        EmptyUploadedDocumentScreen(
            errorState = ErrorState(isError = true, errorMessage = "Greetings From Error State!"),
            uploadButtonClick = {}
        )
    }
}

/**
 * errorMessage stays null, so the default upload prompt is shown.
 */
@Preview
@Composable
private fun EmptyUploadedDocumentScreenNoErrorPreview() {
    DorveNiaTheme {
        EmptyUploadedDocumentScreen(
            errorState = ErrorState(isError = false),
            uploadButtonClick = {}
        )
    }
}

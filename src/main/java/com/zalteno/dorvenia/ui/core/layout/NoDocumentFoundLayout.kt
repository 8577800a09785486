/*
 * Shows a full-screen grey placeholder with an image at the top and a primary button at the
 * bottom. Between them sits either an optional grey message or a fixed 96dp gap. The caller
 * supplies resource IDs for the image and the button label, plus the click callback. Two previews
 * render the with-message and without-message branches inside the app theme.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.greyBackground
import com.zalteno.dorvenia.ui.theme.greyText

@Composable
fun NoDocumentFoundLayout(
    @DrawableRes drawableRes: Int,
    @StringRes stringRes: Int,
    buttonClick: () -> Unit,
    modifier: Modifier = Modifier,
    message: String? = null
) {
    // The caller's modifier comes first, then fillMaxSize and the grey background. The Column
    // centres all three children both vertically and horizontally.
    Column(
        modifier = modifier.fillMaxSize().background(greyBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative, so
        // screen readers announce only the text and the button.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
        )
        // Text returns Unit, which is non-null, so the run branch executes only when message
        // itself is null. An empty string still takes this branch and draws an empty Text instead
        // of the spacer.
        message?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(16.dp),
                color = greyText,
                fontSize = 14.sp,
            )
        } ?: run {
            // Without a message, this 96dp spacer keeps the button separated from the image.
            Spacer(modifier = Modifier.height(96.dp))
        }
        PrimaryButton(
            stringRes = stringRes,
            onClick = buttonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

/**
 * Preview of the no-message branch, so the 96dp spacer shows between the image and the button.
 */
@Preview
@Composable
private fun NoDocumentFoundLayoutPreview() {
    DorveNiaTheme {
        NoDocumentFoundLayout(
            drawableRes = R.drawable.id_logo_without_text,
            stringRes = R.string.button_register_id,
            buttonClick = {},
        )
    }
}

/**
 * Preview of the message branch, using a literal string for the message text.
 */
@Preview
@Composable
private fun NoDocumentFoundWithMessageLayoutPreview() {
    DorveNiaTheme {
        NoDocumentFoundLayout(
            drawableRes = R.drawable.id_logo_without_text,
            stringRes = R.string.button_register_id,
            buttonClick = {},
            message = "Example"
        )
    }
}

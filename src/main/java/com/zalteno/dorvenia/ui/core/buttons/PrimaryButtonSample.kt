/*
 * Stacks four button styles top to bottom and left-aligned, each with a click handler that does
 * nothing, so their looks can be compared side by side.
 */
package com.zalteno.dorvenia.ui.core.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.zalteno.dorvenia.R

@Composable
fun PrimaryButtonSample() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryButton(
            stringRes = R.string.upload_card_or_document_button_text,
            onClick = {},
        )
        WhiteButton(
            stringRes = R.string.upload_card_or_document_button_text,
            onClick = {},
        )
        SecondaryButton(
            stringRes = R.string.upload_card_or_document_button_text,
            onClick = {},
        )
        // Unlike the three buttons above, this one shows the continue-as-guest label instead of
        // the upload text.
        SocTextButton(
            stringRes = R.string.continue_as_guest,
            onClick = {},
        )
    }
}

/*
 * Builds the shared content layout for a bottom sheet: an icon, a centered title and description,
 * one primary button and an optional secondary button, stacked vertically. The column scrolls when
 * its content is taller than the space it gets. Two previews show the layout with and without the
 * secondary button.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SecondaryButton
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Callers pass the title and button labels as string resource ids, but the description as an
 * already resolved string, so it can carry text built at runtime.
 */
@Suppress("LongParameterList")
@Composable
fun BottomSheetContentLayout(
    imageIcon: @Composable () -> Unit,
    @StringRes titleRes: Int,
    descriptionMessage: String,
    @StringRes primaryButtonRes: Int,
    primaryButtonAction: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes secondaryButtonRes: Int? = null,
    secondaryButtonAction: () -> Unit = {}
) {
    // Padding comes before verticalScroll, so the insets stay fixed around the scrolling region
    // instead of scrolling away with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 48.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Whatever the caller draws here is centered by the column's horizontalAlignment.
        imageIcon()
        VerticalSpacer.X24()
        // The text fills the full width so that TextAlign.Center also centers wrapped lines, not
        // just the text block.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.headlineSmall.copy(
                textAlign = TextAlign.Center
            ),
            color = MaterialTheme.colorScheme.onSurface
        )
        VerticalSpacer.X8()
        Text(
            text = descriptionMessage,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium.copy(
                textAlign = TextAlign.Center
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        VerticalSpacer.X32()
        // Both buttons fill the width, so they line up with each other and with the text above
        // them.
        PrimaryButton(
            stringRes = primaryButtonRes,
            onClick = primaryButtonAction,
            modifier = Modifier.fillMaxWidth()
        )
        // The secondary button and its 16dp gap appear only when a label id is given, so a
        // secondaryButtonAction passed without secondaryButtonRes is never used.
        if (secondaryButtonRes != null) {
            VerticalSpacer.X16()
            SecondaryButton(
                stringRes = secondaryButtonRes,
                onClick = secondaryButtonAction,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * This preview passes secondaryButtonRes, so it covers the branch that adds the second button.
 */
@Preview(showBackground = true)
@Composable
private fun WithPrimaryAndSecondaryButtonPreview() {
    DorveNiaTheme {
        BottomSheetContentLayout(
            imageIcon = { },
            titleRes = 0,
            descriptionMessage = "",
            primaryButtonRes = 0,
            primaryButtonAction = {},
            secondaryButtonRes = 0,
            secondaryButtonAction = {}
        )
    }
}

/**
 * This preview leaves secondaryButtonRes at its null default, so only the primary button renders.
 */
@Preview(showBackground = true)
@Composable
private fun WithPrimaryButtonOnlyPreview() {
    DorveNiaTheme {
        BottomSheetContentLayout(
            imageIcon = { },
            titleRes = 0,
            descriptionMessage = "",
            primaryButtonRes = 0,
            primaryButtonAction = {}
        )
    }
}

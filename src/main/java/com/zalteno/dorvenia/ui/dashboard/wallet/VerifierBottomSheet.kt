/*
 * Shows a modal bottom sheet with a tinted QR icon, a centred title, body text and a full-width
 * button that calls navToVerifier. The sheet wrapper only forwards onDismiss and the caller's
 * SheetState, so the caller owns showing and hiding it. The visible layout sits in a separate
 * composable so the preview can render it without any sheet state.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Hands the caller's sheetState and onDismiss straight to SocModalBottomSheet and passes an empty
 * composable for its dragHandle slot.
 */
@Composable
fun VerifierBottomSheet(
    navToVerifier: () -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState,
) {
    SocModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = { },
    ) {
        VerifierBottomSheetContent(navToVerifier)
    }
}

/**
 * The caller's modifier is chained before fillMaxWidth and the padding, so any size or padding it
 * carries is applied outside these.
 */
@Composable
internal fun VerifierBottomSheetContent(
    navToVerifier: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = 24.dp,
                bottom = 48.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves the icon out of accessibility output, and the tint
        // recolours it to the theme's primary colour.
        Image(
            painter = painterResource(R.drawable.material_qr),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
        )
        VerticalSpacer.X24()
        Text(
            text = stringResource(R.string.verifier_modal_title),
            style = MaterialTheme.typography.headlineSmall.copy(
                textAlign = TextAlign.Center
            )
        )
        VerticalSpacer.X24()
        Text(
            text = stringResource(R.string.verifier_modal_body),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        )
        VerticalSpacer.X40()
        // The click only calls navToVerifier and does not close the sheet here, so closing on
        // navigation is left to the caller.
        PrimaryButton(
            stringRes = R.string.verifier_modal_button_text,
            onClick = navToVerifier,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun VerifierBottomSheetContentPreview() {
    DorveNiaTheme {
        // Passes an empty lambda, so tapping the button in the preview does nothing.
        VerifierBottomSheetContent({})
    }
}

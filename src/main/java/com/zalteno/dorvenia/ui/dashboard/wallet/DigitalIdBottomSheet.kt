/*
 * Shows a full-screen modal sheet that explains the digital ID with a two-tone title, a
 * description, a Terms of Use link and a Got it button. DigitalIdBottomSheet hosts
 * DigitalIdBottomSheetContent inside SocModalBottomSheet. It passes the same onDismiss callback to
 * the dismiss request, the drag handle and the button, so all three exits run one action that the
 * caller supplies. The caller's SheetState drives visibility, and the content keeps no state of
 * its own beyond its scroll position.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.SocDragHandle
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun DigitalIdBottomSheet(onDismiss: () -> Unit, state: SheetState, modifier: Modifier = Modifier) {
    // A zero corner radius together with fillMaxSize makes the sheet cover the screen as a plain
    // page.
    SocModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxSize(),
        sheetState = state,
        shape = RoundedCornerShape(0.dp),
        dragHandle = { SocDragHandle(onDismiss) },
        content = { DigitalIdBottomSheetContent(onDismiss) },
    )
}

@Composable
internal fun DigitalIdBottomSheetContent(onDismiss: () -> Unit) {
    // The title comes from two separate resources so that each half can get its own color below.
    val titleMessage1 = stringResource(R.string.digital_id_title_message_1_of_2)
    val titleMessage2 = stringResource(R.string.digital_id_title_message_2_of_2)

    // Only the start inset is set here, and each child adds its own 24dp end padding, so a new
    // child needs the same end padding to line up. SpaceBetween keeps the text block at the top
    // and the terms and button at the bottom, and content taller than the screen scrolls as one
    // column.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 16.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                        )
                    ) {
                        append(titleMessage1)
                    }
                    // The halves are joined by this literal space, so neither resource should
                    // carry its own leading or trailing space or the gap doubles.
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    ) {
                        append(titleMessage2)
                    }
                },
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(end = 24.dp)
            )
            VerticalSpacer.X24()
            Text(
                text = stringResource(R.string.digital_id_description_message),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(end = 24.dp)
            )
        }
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            TermsOfUse()
            Spacer(modifier = Modifier.height(40.dp))
            // The button only invokes onDismiss, so hiding the sheet is left to the caller's
            // callback.
            PrimaryButton(
                stringRes = R.string.got_it,
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 24.dp)
            )
            // This spacer adds to the outer 16dp bottom padding, which leaves 32dp below the
            // button.
            VerticalSpacer.X16()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DigitalIdBottomSheetContentPreview() {
    // The theme wrapper is needed because the colors and typography read from MaterialTheme come
    // from DorveNiaTheme, and a no-op dismiss is enough for rendering.
    DorveNiaTheme { DigitalIdBottomSheetContent(onDismiss = {}) }
}

@Composable
fun TermsOfUse() {
    Text(
        text =
        buildAnnotatedString {
            append("For more information refer to our ")
            // With LinkAnnotation.Url, Text opens the address itself on tap with no callback here,
            // and the underline and primary color apply only to the linked words.
            withLink(
                LinkAnnotation.Url(
                    url = "https://portal.example/terms-of-use?utm_source=mobile_app",
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
            ) {
                append("Terms of Use.")
            }
        },
        style =
        MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 24.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun TermsOfUsePreview() {
    // Renders the link alone inside the app theme so its colors resolve as they do in the sheet.
    DorveNiaTheme { TermsOfUse() }
}

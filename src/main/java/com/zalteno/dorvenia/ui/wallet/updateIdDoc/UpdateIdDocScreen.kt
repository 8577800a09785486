/*
 * Renders an ID-document update screen entirely from a ProofDocumentUiState: each flag in that
 * state decides whether an error dialog, a DOC1 dialog or a verification bottom sheet is composed
 * above a Scaffold that hosts the shared proof-document content under a loading overlay. User
 * input leaves only through the actions and navActions callbacks, and the only state held here is
 * the remembered sheet state. The verification sheet ends in a terms-of-use link and a Continue
 * button that calls startFacetec.
 */
package com.zalteno.dorvenia.ui.wallet.updateIdDoc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.openUrlSafe
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.icons.CloseIcon
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.createAccount.BackOnlyTopBar
import com.zalteno.dorvenia.ui.createAccount.ProofDocumentActions
import com.zalteno.dorvenia.ui.createAccount.ProofDocumentNavActions
import com.zalteno.dorvenia.ui.createAccount.ProofDocumentScreenContent
import com.zalteno.dorvenia.ui.createAccount.ProofDocumentUiState

/**
 * Used twice: as the link annotation's URL and as the address the click listener opens after
 * logging its event.
 */
private const val termsOfUseUrl = "https://state-portal.example/terms-of-use?utm_source=mobile_app"

// ─── Root composable ──────────────────────────────────────────────────────────

@Composable
fun UpdateIdDocScreen(
    uiState: ProofDocumentUiState,
    actions: ProofDocumentActions,
    navActions: ProofDocumentNavActions,
    modifier: Modifier = Modifier,
) {
    // The sheet never accepts a state change by gesture
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { _ -> false }
    )

    // Nav to next screen side effect
    if (uiState.shouldNavToNextScreen) {
        // This call runs in an effect, so it fires once each time shouldNavToNextScreen becomes
        // true rather than on every recomposition. The verification sheet is shown in that same pass.
        LaunchedEffect(Unit) {
            navActions.navToNextScreen()
        }
        // The sheet is composed only while shouldNavToNextScreen stays true. Both the close icon
        // and an outside dismiss request call finishVerification.
        VerificationModal(
            startFacetec = navActions.startFacetec,
            onDismiss = navActions.finishVerification,
            sheetState = sheetState,
        )
    }

    // Error alert
    val alertMessage = uiState.alertMessage
    // The dialog keeps no visibility state of its own, so it stays up on every recomposition until
    // uiState.alertMessage becomes null again.
    if (alertMessage != null) {
        ShowAlert(onDismiss = { actions.dismissAlert() }, message = alertMessage)
    }

    // DOC1 alert
    if (uiState.showDOC1Alert) {
        // Like the error alert, this is shown for as long as showDOC1Alert is true.
        Doc1Alert(onDismiss = { actions.dismissDoc1Alert() })
    }

    // The screen content is always composed, whichever dialogs or sheet are showing above it.
    Scaffold(
        modifier = modifier,
        topBar = {
            BackOnlyTopBar(
                onBackPressed = navActions.onBackPressed,
            )
        },
    ) { padding ->
        Surface(
            modifier = Modifier
                .padding(padding),
        ) {
            // The same uiState and callbacks drive both the loading overlay and the content, so
            // isLoading covers whatever the content is showing.
            ContentWithLoadingOverlay(
                isLoading = uiState.isLoading,
                content = {
                    ProofDocumentScreenContent(
                        uiState = uiState,
                        actions = actions,
                        navActions = navActions,
                        hasCheckbox = false,
                    )
                },
            )
        }
    }
}

// ─── Alert dialogs ────────────────────────────────────────────────────────────

@Composable
private fun ShowAlert(
    onDismiss: () -> Unit,
    message: String,
    modifier: Modifier = Modifier,
) {
    // An empty message falls back to the generic error text; for example, "" shows
    // generic_error_message. A message made only of spaces is not empty and is shown as it is.
    val msg = message.ifEmpty { stringResource(id = R.string.generic_error_message) }
    GenericDialog(msg, onDismiss, modifier)
}

/**
 * Alert for a DOC1 error, offering to try again or to contact support.
 */
@Composable
private fun Doc1Alert(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // The handler and URL are read during composition because a composable lookup cannot run
    // inside the click lambda; the lambda captures both values.
    val uriHandler = LocalUriHandler.current
    val moreInfoUrl = stringResource(id = R.string.message_us_url)
    GenericDialog(
        message = stringResource(id = R.string.doc1_alert_message),
        dismissButtonClick = onDismiss,
        modifier = modifier,
        confirmButtonClick = { uriHandler.openUrlSafe(moreInfoUrl) },
        titleId = R.string.doc1_alert_title,
        confirmButtonTextId = R.string.contact_support,
        dismissButtonTextId = R.string.try_again,
    )
}

/**
 * Builds a paragraph from a string whose linked part is wrapped in square brackets. For "Read the
 * [terms] now", '[' is at 9 and ']' at 15. The brackets are stripped to give "Read the terms now",
 * and the link covers 9 until 14 (end exclusive), which is exactly "terms".
 */
@Composable
fun TermsOfUseClickableText() {
    val uriHandler = LocalUriHandler.current
    val fullText = stringResource(R.string.verification_modal_tos_marked)

    // indexOfFirst returns -1 when a character is absent. Only the first bracket of each kind is
    // used, while the replace below strips every bracket.
    val startBracket = fullText.indexOfFirst { it == '[' }
    val endBracket = fullText.indexOfFirst { it == ']' }

    val cleanText = fullText.replace("[", "").replace("]", "")

    // Shifted because we removed the '[' character
    val linkStart = startBracket
    // The end moves back by one because the removed '[' came before ']'. The start needs no change
    // because '[' itself is dropped and the link text begins at its old index.
    val linkEnd = endBracket - 1

    val annotatedString = buildAnnotatedString {
        append(cleanText)

        // If either bracket is missing, or ']' comes before '[', the text is shown with no link.
        if (startBracket >= 0 && endBracket > startBracket) {
            // Because a listener is supplied, a tap goes to it instead of the default URL opener,
            // so the listener both logs the analytics event and opens the page.
            addLink(
                url = LinkAnnotation.Url(
                    url = termsOfUseUrl,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = {
                        CommonUtils.logFirebaseEvent("update_id_verification_tos")
                        uriHandler.openUrlSafe(termsOfUseUrl)
                    }
                ),
                start = linkStart,
                end = linkEnd
            )
        }
    }

    // The first argument of copy is the text colour, so the plain text uses onSurfaceVariant while
    // the link span's primary colour and underline override it.
    Text(
        text = annotatedString,
        style = MaterialTheme.typography.bodySmall.copy(MaterialTheme.colorScheme.onSurfaceVariant)
    )
}

@Composable
private fun VerificationModal(
    onDismiss: () -> Unit,
    startFacetec: () -> Unit,
    sheetState: SheetState
) {
    // dragHandle = null removes the handle, which fits a sheet whose state changes are refused by
    // the sheet state passed in.
    SocModalBottomSheet(
        sheetState = sheetState,
        dragHandle = null,
        onDismissRequest = onDismiss,
    ) {
        VerificationModalSheetContent(
            startFacetec = startFacetec,
            onDismiss = onDismiss,
        )
    }
}

@Composable
private fun VerificationModalSheetContent(
    onDismiss: () -> Unit,
    startFacetec: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column fills the whole sheet, so the weighted inner column below takes all
    // leftover height. That pushes the terms text and the Continue button to the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = 24.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        CloseIcon(
            modifier = Modifier.align(Alignment.End),
            onClick = onDismiss
        )

        Column(
            modifier = modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_verification_modal),
                contentDescription = null
            )

            VerticalSpacer.X24()
            Text(
                stringResource(R.string.verification_modal_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center)
            )

            VerticalSpacer.X8()
            Text(
                stringResource(R.string.verification_modal_body),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
            )
        }
        // The terms link sits directly above the Continue button so it is read before verification
        // starts.
        TermsOfUseClickableText()

        VerticalSpacer.X40()
        // Continue only calls startFacetec. Closing the sheet is left to the state flags and
        // onDismiss.
        PrimaryButton(
            stringRes = R.string.continue_,
            onClick = startFacetec,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/*
 * Presents a terms-of-use agreement as a modal bottom sheet. It holds an image, a title, body
 * text, two text links that open the terms and privacy pages through the composition's URI
 * handler, and agree and disagree buttons. TermsOfUseModal hosts TermsOfUseContent inside
 * SocModalBottomSheet and wraps each button callback so the caller's action runs first and
 * onDismissRequest follows.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.openUrlSafe
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SecondaryButton
import com.zalteno.dorvenia.ui.core.buttons.SocTextButton
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Draws only the sheet body, without the sheet. Its no-op default callbacks let the preview call
 * it with no arguments.
 */
@Composable
internal fun TermsOfUseContent(
    onAgreeAction: () -> Unit = {},
    onDisagreeAction: () -> Unit = {},
) {
    // Remembered across recompositions, so the scroll position survives, and long body text stays
    // reachable on short screens.
    val scrollState = rememberScrollState()
    // Read once per composition and captured by both link lambdas below.
    val urlHandler = LocalUriHandler.current

    // Padding comes before verticalScroll, so the 24/40 dp insets stay outside the scrolling area
    // and don't scroll with the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 40.dp)
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.hand_tos_logo),
            contentDescription = null
        )
        VerticalSpacer.X24()
        Text(
            text = stringResource(R.string.terms_of_use_modal_title),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        VerticalSpacer.X8()
        Text(
            text = stringResource(R.string.terms_of_use_modal_body_text),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        VerticalSpacer.X16()
        // The two links sit side by side, starting from the left edge, terms first and privacy
        // second.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SocTextButton(
                R.string.mdl_terms_of_use,
                { urlHandler.openUrlSafe("https://portal.example/terms-of-use?utm_source=app") }
            )
            SocTextButton(
                R.string.privacy_policy,
                { urlHandler.openUrlSafe("https://portal.example/privacy-policy?utm_source=app") }
            )
        }
        // This fixed 40 dp gap, rather than a VerticalSpacer step, separates the links from the
        // two decision buttons.
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        PrimaryButton(
            R.string.terms_of_use_modal_agree,
            onAgreeAction,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer.X16()
        SecondaryButton(
            R.string.terms_of_use_modal_disagree,
            onDisagreeAction,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun TermsOfUseModal(
    state: SheetState,
    onAgreeAction: () -> Unit,
    onDisagreeAction: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
){
    // The given state and modifier go to the sheet, not to the content inside it.
    SocModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, sheetState = state) {
        // Each button calls the caller's action and then onDismissRequest, so choosing either
        // option also closes the sheet. A swipe or outside tap calls only onDismissRequest, so
        // neither agree nor disagree fires.
        TermsOfUseContent(
            onAgreeAction = {
                onAgreeAction()
                onDismissRequest()
            },
            onDisagreeAction = {
                onDisagreeAction()
                onDismissRequest()
            }
        )
    }
}

/**
 * Renders the content alone in the app theme, with no sheet or SheetState needed.
 */
@Preview
@Composable
private fun TermsOfUseModalPreview(){
    DorveNiaTheme {
        TermsOfUseContent()
    }
}

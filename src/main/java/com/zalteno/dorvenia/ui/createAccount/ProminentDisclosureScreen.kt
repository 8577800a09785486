/*
 * Shows a full-screen disclosure that the user must accept or decline while creating an account.
 * ProminentDisclosureScreen wraps the content in a scaffold whose top bar repeats the title and
 * whose back icon calls onCancel, so the back icon and the Cancel button reach the same callback.
 * ProminentDisclosureScreenContent stacks an icon, a heading and the disclosure text above a block
 * with the privacy policy sentence and the Agree and Cancel buttons. The screen holds no state of
 * its own, and the caller decides what agreeing or cancelling leads to.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SecondaryButton
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Builds a single text run in which only the trailing link phrase is tappable, while the lead-in
 * sentence carries no annotation, so taps on it do nothing.
 */
@Composable
fun PrivacyPolicyLink() {
    val privacyPolicyText = stringResource(R.string.prominent_disclosure_privacy_policy_text)
    val privacyPolicyLink = stringResource(R.string.prominent_disclosure_privacy_policy_link)
    // Read before the builder because the buildAnnotatedString lambda is not composable and cannot
    // read the theme itself.
    val linkColor = MaterialTheme.colorScheme.primary
    val annotatedText = buildAnnotatedString {
        // Append regular text
        append(privacyPolicyText)
        // Records the offset just after the lead-in so the link range covers only the link phrase,
        // and the end is exclusive: a 30-character lead-in and a 14-character phrase give the
        // range 30 to 44.
        val linkStart = length
        // Append the link text
        append(privacyPolicyLink)
        // Make the link text open the privacy policy URL
        addLink(
            LinkAnnotation.Url(
                "https://portal.example/privacy-policy?utm_source=app",
                TextLinkStyles(
                    SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
            linkStart,
            length
        )
    }
    // Full width lets the combined sentence wrap at the column edge instead of sizing to its own
    // length.
    Text(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
    )
}

@Composable
fun ProminentDisclosureScreen(
    onAgree: () -> Unit,
    onCancel: () -> Unit
) {
    // The scaffold's inner padding is applied to the Surface below so the content starts under the
    // top bar rather than behind it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.prominent_disclosure_title),
                        modifier = Modifier.semantics { heading() }
                    )
                },
                navigationIcon = {
                    BackIconButton(onCancel)
                }
            )
        },
    ) { innerPadding ->
        Surface(
            modifier = Modifier.padding(innerPadding)
        ) {
            ProminentDisclosureScreenContent(
                onAgree = onAgree,
                onCancel = onCancel)
        }
    }
}

/**
 * Split from the scaffold so the body can be placed on its own; the optional modifier is applied
 * before the fill, padding and scroll modifiers.
 */
@Composable
internal fun ProminentDisclosureScreenContent(
    onAgree: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
){

    // Vertical scrolling keeps the long disclosure text and both buttons reachable on short
    // screens or with large fonts, and the 24 dp side padding applies to every child.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null content description makes screen readers skip this decorative icon, and its
            // size stays between 36 and 72 dp wide and between 40 and 80 dp tall.
            Image(
                painter = painterResource(R.drawable.ic_personal_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .widthIn(min = 36.dp, max = 72.dp)
                    .heightIn(min = 40.dp, max = 80.dp)
            )
            VerticalSpacer.X24()

            // Repeats the top bar title in a larger style, again marked as a heading so
            // accessibility services can jump to it.
            Text(
                text = stringResource(R.string.prominent_disclosure_title),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.headlineMedium,
            )

            VerticalSpacer.X24()

            Text(
                text = stringResource(R.string.prominent_disclosure_disclosure_text),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The privacy sentence sits directly above the buttons, so it is read just before the
            // user chooses.
            PrivacyPolicyLink()
            VerticalSpacer.X40()

            // The bottom padding here makes the 16 dp gap between Agree and Cancel.
            PrimaryButton(
                stringRes = R.string.agree,
                onClick = onAgree,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )

            SecondaryButton(
                stringRes = R.string.cancel,
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

}

/**
 * No-op callbacks keep the preview inert, and the theme wrapper lets colours and typography
 * resolve.
 */
@Preview
@Composable
fun ProminentDisclosureScreenPreview() {
    DorveNiaTheme {
        ProminentDisclosureScreen(
            onAgree = {},
            onCancel = {}
        )
    }
}

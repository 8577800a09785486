/*
 * Shows a scrollable instruction sheet inside a modal bottom sheet. MdlInstructionModal is the
 * only public entry point and passes its onDismiss callback into InstructionContent, so the drag
 * handle, a dismiss request and the final button all close the sheet the same way.
 * InstructionContent resolves its string resources first and builds annotated strings with
 * tappable link ranges. It then lays out a title, a description, four numbered steps drawn by
 * InstructionRow, legal links and a feedback link.
 */
package com.zalteno.dorvenia.ui.core.modal

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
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
import androidx.annotation.StringRes
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.SocDragHandle
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_onSurfaceVariant
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.typography

@Composable
private fun InstructionContent(close: () -> Unit, modifier: Modifier = Modifier.Companion) {
    // The remembered scroll state keeps the scroll position across recompositions, so the column
    // can scroll when the steps and links are taller than the sheet.
    val scrollState = rememberScrollState()

    //@formatter:off
    val mdlInstructionDesc          = stringResource(id = R.string.mdl_instruction_desc)
    val learnMore                   = stringResource(id = R.string.learn_more)
    val newFeature                  = stringResource(id = R.string.mdl_instruction_new_feature)
    val feedback                    = stringResource(id = R.string.mdl_feedback)
    val privacyPolicy               = stringResource(id = R.string.mdl_instruction_privacy_policy)
    val termsOfUse                  = stringResource(id = R.string.mdl_terms_of_use)
    val privacy                     = stringResource(id = R.string.mdl_privacy)
    val learnMoreUrl                = stringResource(id = R.string.learn_more_url)
    //@formatter:on

    // Feedback form prefilled with device name, OS version and app version
    val vpnUrl = "https://helpdesk.example/servicedesk/customer/portal/3/group/4/create/64?customfield_10080=" +
        "${Build.BRAND} ${Build.MODEL}&customfield_10081=${Build.VERSION.SDK_INT}&customfield_10072=${BuildConfig.VERSION_NAME}"

    // Padding comes before verticalScroll, so the 24/16 dp insets sit outside the scrolling area
    // and the content scrolls inside them.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .verticalScroll(scrollState)
    ) {
        VerticalSpacer.X16()

        Text(
            text = stringResource(id = R.string.mdl_instruction_title),
            modifier = Modifier.semantics {
                // Marking the title as a heading lets screen readers jump to it.
                heading()
            },
            color = md_theme_light_primary,
            style = typography.titleLarge
        )

        VerticalSpacer.X24()

        // The strings are resolved above because this builder lambda is not composable and cannot
        // call stringResource. The link covers only the appended learnMore text. For example, a
        // 10-character description plus a space makes start 11, and a 10-character learnMore makes
        // end 21.
        val learnMoreLink = buildAnnotatedString {
            append(mdlInstructionDesc)
            append(" ")
            // Start is taken after the space, so the separating space stays outside the underlined
            // link.
            val start = this.length
            append(learnMore)
            addLink(
                url = LinkAnnotation.Url(
                    url = learnMoreUrl,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = md_theme_light_primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                start = start,
                end = this.length
            )
        }

        // Built the same way as learnMoreLink, except that only the feedback text opens the
        // prefilled form URL.
        val feedbackLink = buildAnnotatedString {
            append(newFeature)
            append(" ")
            val start = this.length
            append(feedback)
            addLink(
                url = LinkAnnotation.Url(
                    url = vpnUrl,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = md_theme_light_primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                start = start,
                end = this.length
            )
        }

        // The whole string is the link, so the range runs from 0 to the full length.
        val termsOfUseLink = buildAnnotatedString {
            append(termsOfUse)
            addLink(
                url = LinkAnnotation.Url(
                    url = "https://portal.example/terms-of-use?utm_source=mobile_app",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                start = 0,
                end = this.length
            )
        }

        val privacyLink = buildAnnotatedString {
            append(privacy)
            addLink(
                url = LinkAnnotation.Url(
                    url = "https://portal.example/privacy-policy?utm_source=mobile_app",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                start = 0,
                end = this.length
            )
        }

        // The layout order is description, numbered steps, privacy note, terms and privacy links,
        // a divider, the feedback link and the close button.
        Text(
            text = learnMoreLink,
            style = MaterialTheme.typography.bodyLarge
        )

        VerticalSpacer.X16()

        // The step number is passed as text and drawn over a filled circle by InstructionRow. The
        // step text is passed as a resource id.
        InstructionRow(number = "1", text = R.string.mdl_instruction_1)
        VerticalSpacer.X16()

        InstructionRow(number = "2", text = R.string.mdl_instruction_2)
        VerticalSpacer.X16()

        InstructionRow(number = "3", text = R.string.mdl_instruction_3)
        VerticalSpacer.X16()

        InstructionRow(number = "4", text = R.string.mdl_instruction_4)
        VerticalSpacer.X24()

        Text(
            text = privacyPolicy,
            color = md_theme_light_onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        VerticalSpacer.X8()

        Text(
            text = termsOfUseLink,
            style = MaterialTheme.typography.bodyMedium
        )

        VerticalSpacer.X8()

        Text(
            text = privacyLink,
            style = MaterialTheme.typography.bodyMedium
        )

        // The divider separates the legal links from the feedback prompt.
        HorizontalDivider(modifier = Modifier)

        Text(
            text = feedbackLink,
            color = md_theme_light_onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        VerticalSpacer.X24()

        // The button calls the same close callback, so tapping it dismisses the sheet just as
        // dragging does.
        PrimaryButton(R.string.got_it, close, Modifier.fillMaxWidth())
    }
}

@Composable
@Preview
private fun InstructionContentPreview() {
    DorveNiaTheme {
        // The preview passes an empty close callback, so the button does nothing here.
        InstructionContent({})
    }
}

/**
 * Renders one step as a number in a circle followed by the step text, with both aligned to the top
 * so that text wrapping onto several lines starts level with the number.
 */
@Composable
private fun InstructionRow(number: String, @StringRes text: Int) {
    val circleRadius = 24.dp
    Row(
        modifier = Modifier.padding(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = number,
            modifier = Modifier
                .padding(2.dp)
                .drawBehind {
                    // drawBehind paints the circle before the text, so the white number stays on
                    // top. drawCircle is centered on the number Text's bounds by default, and
                    // those bounds include the 2 dp padding.
                    drawCircle(md_theme_light_primary, circleRadius.value)
                },
            color = Color.White,
            style = typography.bodySmall
        )
        // The 8 dp gap keeps the step text apart from the number.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(text),
            color = md_theme_light_onSurfaceVariant,
            style = typography.bodyLarge
        )
    }
}

/**
 * Wraps InstructionContent in a SocModalBottomSheet with square corners and a SocDragHandle.
 * onDismiss is used for the dismiss request, the drag handle and the content's button. The caller
 * owns the SheetState that is passed in.
 */
@Composable
fun MdlInstructionModal(
    onDismiss: () -> Unit,
    state: SheetState,
    modifier: Modifier = Modifier.Companion
) = SocModalBottomSheet(
    onDismissRequest = onDismiss,
    modifier = modifier,
    sheetState = state,
    shape = RoundedCornerShape(0.dp),
    dragHandle = { SocDragHandle(onDismiss) },
) {
    // onDismiss becomes the content's close callback.
    InstructionContent(onDismiss)
}

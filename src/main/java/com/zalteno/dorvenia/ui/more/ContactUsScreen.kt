/*
 * Renders a scrollable contact screen: a top bar holding only a back button above a divider, then
 * four tappable rows separated by dividers, each passing taps to one callback of a
 * ContactUsActions value. ContactUsScreen builds the layout and wires each callback to a row.
 * ClickableItem draws a centred icon, a title and an optional subtitle, while PhoneSupport draws a
 * fixed three-line version of the same row. Both row types merge their children into one
 * accessibility node, so a row is read and activated as a single target.
 */
package com.zalteno.dorvenia.ui.more

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.GreyDivider
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.icons.ChatBotIcon
import com.zalteno.dorvenia.ui.core.icons.ContactUsCustomerSupportRequestsIcon
import com.zalteno.dorvenia.ui.core.icons.FaqIcon
import com.zalteno.dorvenia.ui.core.icons.PhoneIcon
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun ContactUsScreen(contactUsActions: ContactUsActions, modifier: Modifier = Modifier) {
    // The surface background is applied before the scaffold padding, so the colour also fills the
    // inset area. The padding comes after verticalScroll, so the inset is part of the scrolled
    // content and the first row starts below the bar.
    Scaffold(
        topBar = {
            Column {
                // The title slot is left empty, so the bar shows only the back button, which calls
                // the backIcon callback.
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        BackIconButton(onClick = contactUsActions.backIcon)
                    },
                )
                // This divider sits inside the topBar column, so it stays fixed with the bar and
                // does not scroll with the rows.
                GreyDivider()
            }
        },
    ) { padding ->
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.surface)
                    .verticalScroll(rememberScrollState())
                    .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows appear in this order: FAQ, customer support, chat, phone. Each row calls only
            // its own callback.
            ClickableItem(
                title = R.string.frequently_asked_questions,
                action = contactUsActions.faq,
                imageIcon = { FaqIcon() },
            )
            GreyDivider()

            ClickableItem(
                title = R.string.feedback_questions_amp_report_errors,
                action = contactUsActions.customerSupport,
                imageIcon = { ContactUsCustomerSupportRequestsIcon() },
            )
            GreyDivider()

            // This is the only ClickableItem given a subtitle, so it is the only one with a second
            // line of text.
            ClickableItem(
                title = R.string.chat_support_title,
                action = contactUsActions.chatSupport,
                imageIcon = { ChatBotIcon() },
                subtitle = R.string.chat_support_message,
            )

            GreyDivider()

            // The phone row uses its own composable because it shows a title, the number and a
            // message, which is one more line than ClickableItem supports.
            PhoneSupport(action = contactUsActions.phoneSupport)
        }
    }
}

@Composable
internal fun ClickableItem(
    @StringRes title: Int,
    action: () -> Unit,
    imageIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes subtitle: Int? = null,
) {
    // Padding is applied after clickable, so the tap area and ripple include the 16 dp side and 32
    // dp vertical padding, not just the text.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                // Read the icon and texts as a single accessibility node
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = action)
                .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        imageIcon()
        VerticalSpacer.X8()
        Text(
            text = stringResource(title),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
        // When subtitle is null, the spacer is skipped as well, so a row with only a title has no
        // blank gap below it.
        if (subtitle != null) {
            VerticalSpacer.X8()
            Text(
                text = stringResource(subtitle),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
private fun PhoneSupport(
    action: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same merge, click and padding order as ClickableItem is used here, so the phone row is
    // read as one node and is tapped across its full padded area.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = action)
                .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PhoneIcon()
        VerticalSpacer.X8()
        Text(
            text =
                stringResource(
                    R.string.contact_us_phone_number_title,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )

        VerticalSpacer.X8()
        Text(
            text =
                stringResource(
                    R.string.contact_us_phone_number,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
        // No spacer comes before this text, so the message sits directly under the number, while
        // the title is set 8 apart.
        Text(
            text =
                stringResource(
                    R.string.contact_us_phone_number_message,
                ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * This preview omits subtitle, so it shows the title-only form of the row.
 */
@Preview
@Composable
private fun ClickableItemPreview() {
    DorveNiaTheme {
        ClickableItem(
            title = R.string.frequently_asked_questions,
            action = {},
            imageIcon = { FaqIcon() },
        )
    }
}

@Preview
@Composable
private fun ContactUsScreenPreview() {
    DorveNiaTheme {
        // Every callback is an empty lambda, so taps in the preview do nothing.
        ContactUsScreen(contactUsActions = ContactUsActions(faq = {}, customerSupport = {}, chatSupport = {}, phoneSupport = {}, backIcon = {}))
    }
}

/*
 * Renders a full-screen, centred empty-state panel on a grey background with an image, a message,
 * an optional subtitle and an optional primary button. The subtitle and the button appear only
 * when their arguments are non-null, and a button click calls onButtonClick. The button's test tag
 * is its resolved text, exposed as a resource id for UI tests.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.theme.greyBackground

@Composable
fun NoDataLayout(message: String, icon: Int, modifier: Modifier = Modifier, subtitle: String? = null
                 , @StringRes buttonTextRes: Int? = null, onButtonClick: () -> Unit = {}) {
    // The context is read during composition because the semantics block below is not composable
    // and cannot call stringResource.
    val context = LocalContext.current
    Column(
        modifier
            .fillMaxSize()
            .background(greyBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative for accessibility services.
        Image(painter = painterResource(id = icon), contentDescription = null)
        VerticalSpacer.X32()
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )

        // The subtitle and its 8dp gap render only when subtitle is non-null; the side padding and
        // centring let long text wrap.
        subtitle?.let {
            VerticalSpacer.X8()
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // With no button text, the spacer and button are both skipped, so the default no-op
        // onButtonClick is never reachable.
        buttonTextRes?.let {
            VerticalSpacer.X32()
            PrimaryButton(
                buttonTextRes, onButtonClick, Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .semantics {
                        // The tag is the localized button text, so it changes with the device
                        // language.
                        testTag = context.getString(buttonTextRes)
                        testTagsAsResourceId = true
                    }
            )
        }
    }


}

@Preview
@Composable
private fun NoDataLayoutPreview() {
    // Only the required arguments are passed, so the preview shows no subtitle and no button.
    NoDataLayout(
        stringResource(id = R.string.services_empty_msg1),
        R.drawable.ic_drivers_license_empty
    )
}

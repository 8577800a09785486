/*
 * Shows a help button: a Material IconButton with the FAQ drawable, a caller-supplied click action
 * and a spoken description that defaults to the help string. Its semantics carry a test tag read
 * from a string resource, so each instance shares the same tag.
 */
package com.zalteno.dorvenia.ui.core.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R

@Composable
fun QuestionMarkIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes contentDescriptionId: Int = R.string.help
) {
    val helpButtonTestTagId = stringResource(R.string.help_button_tag)

    IconButton(
        onClick = onClick,
        modifier = modifier.semantics {
            testTag = helpButtonTestTagId
            // Exposes the test tag as a view resource id, so tools such as UI Automator can find
            // the button and not only Compose tests.
            testTagsAsResourceId = true
        }
    ) {
        Image(
            painterResource(
                id = R.drawable.ic_faq
            ),
            contentDescription = stringResource(contentDescriptionId)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun QuestionMarkIconButtonPreview() {
    QuestionMarkIconButton(
        onClick = {}
    )
}

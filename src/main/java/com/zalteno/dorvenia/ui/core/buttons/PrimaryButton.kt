/*
 * Four composable buttons share one pattern: each resolves a string resource, shows it as the
 * label and reuses the same text as a test tag exposed as a resource id, so UI tests can find a
 * button by its visible label. All use one 4 dp rounded shape and a 50 dp minimum height. They
 * differ only in the Material container used (filled, filled with surface-variant colors, text,
 * outlined) and in label styling. The caller's modifier comes first in each chain, so its own
 * constraints combine with the minimum height.
 */
package com.zalteno.dorvenia.ui.core.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Shared by every variant, so changing it changes the corners of all four buttons at once.
 */
private val buttonShape = RoundedCornerShape(4.dp)

@Composable
fun PrimaryButton(
    @StringRes stringRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Resolved during composition, so it follows the current locale; because the same text becomes
    // the test tag, tests that look buttons up by tag depend on the translated label.
    val buttonText = stringResource(id = stringRes)

    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 50.dp)
            .semantics(mergeDescendants = false) {
                testTag = buttonText
                // Exposes the test tag as a view resource id, so tools outside Compose such as UI
                // Automator can match it.
                testTagsAsResourceId = true
            },
        shape = buttonShape
    ) {
        Text(
            text = buttonText,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SecondaryButton(
    @StringRes stringRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val buttonText = stringResource(id = stringRes)

    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 50.dp)
            .semantics(mergeDescendants = false) {
                testTag = buttonText
                testTagsAsResourceId = true
            },
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        Text(
            text = buttonText,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SocTextButton(
    @StringRes stringRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val buttonText = stringResource(id = stringRes)

    // A TextButton draws no container, so the underline on the label is the only decoration
    // besides the text color.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 50.dp)
            .semantics(mergeDescendants = false) {
                testTag = buttonText
                testTagsAsResourceId = true
            },
        shape = buttonShape
    ) {
        Text(
            text = buttonText,
            style = MaterialTheme.typography.labelLarge,
            textDecoration = TextDecoration.Underline
        )
    }
}

@Composable
fun WhiteButton(
    @StringRes stringRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val buttonText = stringResource(id = stringRes)

    // Draws a border with no fill; unlike the other variants, its label sets no text alignment.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 50.dp)
            .semantics(mergeDescendants = false) {
                testTag = buttonText
                testTagsAsResourceId = true
            },
        shape = buttonShape
    ) {
        Text(
            text = buttonText,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonsPreview() {
    DorveNiaTheme {
        Column {

        }
    }
}

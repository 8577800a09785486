/*
 * Wraps the filled Material close glyph in a clickable IconButton, in a default variant and a
 * smaller one. Both variants carry the same localized close description, so callers supply only
 * the click action and an optional modifier. A preview shows the default variant in the app theme.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun CloseIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to the button rather than the glyph, so it controls touch
    // area and placement. The icon itself keeps Material's default size.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.cd_close)
        )
    }
}

@Composable
fun CloseIconSmall(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.cd_close)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CloseIconButtonPreview() {
    DorveNiaTheme {
        CloseIcon(onClick = {})
    }
}

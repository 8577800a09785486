/*
 * Draws a clickable plus icon: IconButton wraps the ic_add drawable, passing the click handler and
 * modifier straight through and resolving the accessibility label from a string resource id during
 * composition. A preview shows it inside the app theme.
 */
package com.zalteno.dorvenia.ui.core.buttons

import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun PlusIconButton(
    onClick: () -> Unit,
    @StringRes contentDescriptionId: Int,
    modifier: Modifier = Modifier,
    iconTint: Color = MaterialTheme.colorScheme.primary,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = stringResource(contentDescriptionId),
            tint = iconTint,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PlusIconButtonPreview() {
    DorveNiaTheme {
        PlusIconButton(
            onClick = { },
            contentDescriptionId = R.string.upload_card_or_document_button_text,
        )
    }
}

/*
 * Draws a delete action as a Material IconButton with the trash drawable, tinted with the theme's
 * primary color unless a tint is passed. The caller must give both the click action and an
 * accessibility description.
 */
package com.zalteno.dorvenia.ui.core.buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun TrashIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    iconTint: Color = MaterialTheme.colorScheme.primary
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            painterResource(
                id = R.drawable.ic_delete
            ),
            contentDescription = contentDescription,
            tint = iconTint
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TrashIconButtonPreview() {
    // The app theme is applied here so the default tint uses the app's color scheme rather than
    // the Material default.
    DorveNiaTheme {
        TrashIconButton(
            onClick = {},
            contentDescription = "Delete"
        )
    }
}

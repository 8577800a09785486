/*
 * Wraps the info drawable in a Material 3 IconButton so it is clickable, and tints the drawable
 * with a color the caller can override.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary

@Composable
fun InfoIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = md_theme_light_primary,
    contentDescription: String? = null
) {
    // The modifier goes to the button, not to the inner Image.
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Image(
            painter = painterResource(id = R.drawable.info_primary_icon),
            contentDescription = contentDescription,
            colorFilter = ColorFilter.tint(color = color)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun InfoPrimaryIconPreview() {
    DorveNiaTheme {
    }
}

/*
 * Turns two FAQ drawables into tinted Icon composables. Both default their tint to
 * MaterialTheme.colorScheme.primary, which is read where the call is composed, so the color
 * follows whichever theme wraps the call. Outside a theme, the tint falls back to the stock
 * Material scheme.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun FaqIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.colorScheme.primary,
) {
    // The default tint is evaluated per call, so it changes when the enclosing theme does.
    Icon(
        painter = painterResource(id = R.drawable.ic_faq_contact_us),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}

@Preview(showBackground = true)
@Composable
private fun FaqIconPreview() {
    // Wrapped in DorveNiaTheme so the default tint shows the app's primary color instead of the
    // stock Material color scheme.
    DorveNiaTheme {
        FaqIcon()
    }
}

@Composable
fun FaqMoreIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.colorScheme.primary,
) {
    // Follows the same tint rules as FaqIcon, differing only in its drawable.
    Icon(
        painter = painterResource(id = R.drawable.ic_faq_more_new),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}

@Preview(showBackground = true)
@Composable
private fun FaqMoreIconPreview() {
    // Uses the theme for the same reason as the FaqIcon preview, so the primary color shown is the
    // app's.
    DorveNiaTheme {
        FaqMoreIcon()
    }
}

/*
 * Draws the ic_sign_out_more drawable as a Compose Image, with the caller's modifier and content
 * description passed through unchanged.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun LogoutIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
    Image(
        painter = painterResource(id = R.drawable.ic_sign_out_more),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * Renders the icon with default arguments, so with no modifier and no content description, inside
 * DorveNiaTheme for the IDE preview.
 */
@Preview
@Composable
private fun LogoutIconPreview() {
    DorveNiaTheme {
        LogoutIcon()
    }
}

/*
 * Draws the favorites drawables as Compose images, one composable for the empty state and one for
 * the populated state, each handing its modifier and optional accessibility label straight to
 * Image.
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
fun FavoritesEmptyIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
    // A null contentDescription marks the image as decorative, so screen readers skip it.
    Image(
        painter = painterResource(id = R.drawable.ic_favorites_empty),
        contentDescription = contentDescription,
        modifier = modifier
    )

}

@Composable
fun FavoritesIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
    Image(
        painter = painterResource(id = R.drawable.ic_favorites_more),
        contentDescription = contentDescription,
        modifier = modifier
    )

}

@Preview
@Composable
private fun FavoritesIconPreview() {
    DorveNiaTheme {
    }
}

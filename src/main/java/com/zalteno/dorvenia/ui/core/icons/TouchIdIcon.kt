/*
 * Draws the ic_fingerprint drawable as a Compose Image, and gives a design-time preview that shows
 * it inside DorveNiaTheme.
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
fun TouchIdIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // Size comes from the caller's modifier; with the default Modifier the drawable's intrinsic
    // size is used.
    Image(
        painter = painterResource(R.drawable.ic_fingerprint),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * This preview sets no showBackground, so only the drawable is drawn.
 */
@Preview
@Composable
private fun TouchIdIconPreview() {
    DorveNiaTheme {
        TouchIdIcon()
    }
}

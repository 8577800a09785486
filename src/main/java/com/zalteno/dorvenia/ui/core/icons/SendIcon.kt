/*
 * Draws the send_icon drawable as a Compose Image, and gives a design-time preview that shows it
 * inside DorveNiaTheme.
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
fun SendIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // Size and placement come only from the caller's modifier; with the default Modifier the image
    // keeps the drawable's intrinsic size.
    Image(
        painter = painterResource(R.drawable.send_icon),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * showBackground paints a plain backdrop behind the preview.
 */
@Preview(
    showBackground = true
)
@Composable
private fun SendIconPreview() {
    DorveNiaTheme {
        SendIcon()
    }
}

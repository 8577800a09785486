/*
 * Draws the ic_share_history drawable as a Compose Image, and gives a design-time preview that
 * shows it inside DorveNiaTheme.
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
fun ShareHistoryIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The contentDescription is passed through unchanged, so leaving it null leaves the image
    // without an accessibility label.
    Image(
        painter = painterResource(R.drawable.ic_share_history),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * This preview sets no showBackground, so the drawable renders over the preview's default surface.
 */
@Preview
@Composable
private fun ShareHistoryIconPreview() {
    DorveNiaTheme {
        ShareHistoryIcon()
    }
}

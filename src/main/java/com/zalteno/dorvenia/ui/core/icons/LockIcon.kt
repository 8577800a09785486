/*
 * Draws the ic_lock drawable as a Compose Image and shows it in an IDE preview wrapped in
 * DorveNiaTheme, using the default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * A null contentDescription, the default, leaves the image without a spoken label for
 * accessibility services.
 */
@Composable
fun LockIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
    Image(
        painter = painterResource(id = R.drawable.ic_lock),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
private fun LockIconPreview() {
    DorveNiaTheme {
        LockIcon()
    }
}

/*
 * Draws the phone_support drawable as a Compose Image, and gives a design-time preview that shows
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
fun PhoneIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // A null contentDescription, the default, leaves the image without an accessibility label, so
    // pass text wherever the icon carries meaning on its own.
    Image(
        painter = painterResource(R.drawable.phone_support),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * showBackground paints a plain backdrop behind the preview so the drawable is visible in the
 * design pane.
 */
@Preview(
    showBackground = true
)
@Composable
private fun PhoneIconPreview() {
    DorveNiaTheme {
        PhoneIcon()
    }
}

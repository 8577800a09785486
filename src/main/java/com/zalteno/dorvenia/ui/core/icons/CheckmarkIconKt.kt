/*
 * Shows the checkmark drawable as a plain Compose Image. Sizing and the accessibility label come
 * from the caller, and a preview renders it at 48 dp inside the app theme.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun CheckmarkIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The modifier is passed straight through, so the caller sets any size limit. A null
    // contentDescription leaves the checkmark unannounced by screen readers.
    Image(
        painter = painterResource(R.drawable.checkmarkicon),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
@SuppressWarnings("MagicNumbers")
private fun CheckmarkIconPreview() {
    DorveNiaTheme {
        CheckmarkIcon(modifier = Modifier.size(48.dp))
    }
}

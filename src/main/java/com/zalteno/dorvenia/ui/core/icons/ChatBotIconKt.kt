/*
 * Shows the chat bot drawable as a plain Compose Image. The caller decides its size, placement and
 * accessibility label, and a preview renders it at 48 dp inside the app theme.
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
fun ChatBotIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // Without a size from the caller's modifier, the drawable takes its intrinsic size. A null
    // description marks the image as decorative for accessibility services.
    Image(
        painter = painterResource(R.drawable.ic_chat_bot),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
@SuppressWarnings("MagicNumbers")
private fun ChatBotIconPreview() {
    DorveNiaTheme {
        ChatBotIcon(modifier = Modifier.size(48.dp))
    }
}

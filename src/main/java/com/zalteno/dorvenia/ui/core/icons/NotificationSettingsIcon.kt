/*
 * Draws one fixed drawable as a Compose Image, forwarding the caller's modifier and optional
 * accessibility text, and previews it inside the app theme.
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
 * Size and placement come only from modifier; with none set, the Image takes the drawable's
 * intrinsic size.
 */
@Composable
fun NotificationSettingsIcon(
    modifier: Modifier = Modifier,
    contentDescription : String? = null,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_notifications_more),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
private fun NotificationSettingsIconPreview() {
    DorveNiaTheme {
        NotificationSettingsIcon(modifier = Modifier, contentDescription = null)
    }
}

/*
 * Draws the ic_manage_passcode_more drawable as a Compose Image and previews it with default
 * arguments inside DorveNiaTheme.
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
 * Without a size in the caller's modifier, the Image takes the drawable's intrinsic size; callers
 * reference it as ManagePassCodeIcon, with a capital C.
 */
@Composable
fun ManagePassCodeIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
    Image(
        painter = painterResource(id = R.drawable.ic_manage_passcode_more),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
private fun ManagePasscodeIconPreview() {
    DorveNiaTheme {
        ManagePassCodeIcon()
    }
}

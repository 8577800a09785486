/*
 * Shows the delete-account drawable as a plain Compose Image. The caller controls its size,
 * placement and accessibility label, and a preview renders it at 48 dp inside the app theme.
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
fun DeleteUserAccountIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The drawable is drawn at its intrinsic size unless the modifier constrains it. With the
    // default null description, accessibility services skip it.
    Image(
        painter = painterResource(R.drawable.ic_delete_account_more),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
@SuppressWarnings("MagicNumbers")
private fun DeleteUserAccountIconPreview() {
    DorveNiaTheme {
        DeleteUserAccountIcon(modifier = Modifier.size(48.dp))
    }
}

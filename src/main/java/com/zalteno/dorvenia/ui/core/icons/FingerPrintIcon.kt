/*
 * Renders the fingerprint drawable as a Compose Image, passing on the caller's modifier for size
 * and placement and an optional contentDescription; the default null leaves it unlabelled for
 * accessibility services.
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
fun FingerPrintIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
    Image(
        painter = painterResource(id = R.drawable.finger_print_icon),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
private fun FingerPrintIconPreview() {
    DorveNiaTheme {
    }
}

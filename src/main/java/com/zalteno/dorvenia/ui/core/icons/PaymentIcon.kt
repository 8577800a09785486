/*
 * Renders a single drawable resource as a Compose Image, with caller-supplied modifier and content
 * description, plus a themed preview.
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
fun PaymentIcon(
    modifier: Modifier = Modifier,
    contentDescription : String? = null,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_payment_options),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
private fun PaymentIconPreview() {
    // The preview passes the defaults explicitly, a plain Modifier and a null description, so it
    // shows the bare, decorative icon.
    DorveNiaTheme {
        PaymentIcon(modifier = Modifier, contentDescription = null)
    }
}

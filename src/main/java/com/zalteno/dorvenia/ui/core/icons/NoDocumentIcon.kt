/*
 * Draws two fixed drawables as Compose Images, passing the caller's modifier and optional
 * accessibility text through unchanged, with a theme-wrapped preview for each.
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
 * A null contentDescription, the default, leaves the image without accessibility text, so screen
 * readers treat it as decorative.
 */
@Composable
fun NoDocumentIcon(
    modifier: Modifier = Modifier,
    contentDescription : String? = null,
) {
    Image(
        painter = painterResource(id = R.drawable.no_document),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
private fun NoDocumentIconPreview() {
    DorveNiaTheme {
        NoDocumentIcon()
    }
}

@Preview
@Composable
private fun PaperIconPreview() {
    DorveNiaTheme {
        PaperIcon()
    }
}

/**
 * Mirrors NoDocumentIcon, swapping only the drawable resource.
 */
@Composable
fun PaperIcon(
    modifier: Modifier = Modifier,
    contentDescription : String? = null,
) {
    Image(
        painter = painterResource(id = R.drawable.paper),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

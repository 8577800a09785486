/*
 * Draws the accessibility drawable as a plain Compose image, passing the caller's modifier and
 * content description straight through, and previews it inside the app theme.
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
fun AccessibilityIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
  // Image keeps the drawable's own colors, as no tint is applied; a null description marks it
  // decorative to accessibility services.
  Image(
    painterResource(R.drawable.ic_accessibility_more),
    contentDescription = contentDescription,
    modifier = modifier,
  )
}

@Preview
@Composable
private fun AccessibilityIconPreview() {
  DorveNiaTheme { AccessibilityIcon() }
}

/*
 * Renders the support drawable as a Material 3 Icon tinted with a caller-chosen color that falls
 * back to the theme's primary color, and previews it inside the app theme.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * The default color is read from MaterialTheme during composition, so it follows whichever theme
 * encloses the call.
 */
@Composable
fun AdaIcon(
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  color: Color = MaterialTheme.colorScheme.primary,
) {
  // The tint replaces the drawable's colors; passing Color.Unspecified keeps the originals.
  Icon(
    painterResource(R.drawable.ic_ada_support_more),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = color,
  )
}

@Preview
@Composable
private fun AdaIconPreview() {
  DorveNiaTheme { AdaIcon() }
}

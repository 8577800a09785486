/*
 * Draws the password drawable as a Material 3 Icon tinted with a chosen color that defaults to the
 * theme's primary color, passing the modifier and description through; a private preview renders
 * it in the app theme.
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
 * Outside any theme, the default color comes from Material's baseline scheme rather than the app's
 * colors.
 */
@Composable
fun ChangePasswordIcon(
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  color: Color = MaterialTheme.colorScheme.primary,
) {
  Icon(
    painterResource(R.drawable.ic_password_more),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = color,
  )
}

/**
 * Private, so only the preview tooling renders it.
 */
@Preview
@Composable
private fun ChangePasswordIconPreview() {
  // Wrapped in DorveNiaTheme so the preview shows the app's primary tint.
  DorveNiaTheme { ChangePasswordIcon() }
}

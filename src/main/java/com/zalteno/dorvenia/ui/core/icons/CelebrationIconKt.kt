/*
 * Shows the celebration drawable as an untinted Compose Image; the caller sizes and places it
 * through the modifier.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalteno.dorvenia.R

@Composable
fun CelebrationIcon(modifier: Modifier = Modifier, contentDescription: String? = null) {
  // Leaving contentDescription null tells accessibility services to skip this image.
  Image(
    painterResource(R.drawable.celebration),
    contentDescription = contentDescription,
    modifier = modifier,
  )
}

/*
 * Draws a back-arrow IconButton that forwards clicks to the caller and carries a test tag read
 * from a string resource. The preview passes a no-op click.
 */
package com.zalteno.dorvenia.ui.core.buttons

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R

@Composable
fun BackIconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  contentDescription: String? = "back",
) {
  val tag = stringResource(R.string.back_button_tag)
  IconButton(
    onClick = onClick,
    modifier =
      modifier.semantics() {
        testTag = tag
        // Exposes the tag as a resource id, so UI Automator tests can find the button by it.
        testTagsAsResourceId = true
      }
  ) {
    // contentDescription defaults to "back". Passing null makes accessibility services treat the
    // image as decorative.
    Image(painter = painterResource(id = R.drawable.ic_back), contentDescription = contentDescription)
  }
}

@Preview(showBackground = true)
@Composable
private fun BackIconButtonPreview() {
  BackIconButton(onClick = {})
}

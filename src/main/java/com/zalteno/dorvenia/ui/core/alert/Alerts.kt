/*
 * Shows a single caution message: WarningAlert resolves a string resource and draws it as small
 * body text inside a rounded, bordered Surface that takes its fill, border and text colors from
 * the theme's caution alert colors. The preview renders it inside DorveNiaTheme.
 */
package com.zalteno.dorvenia.ui.core.alert

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.cautionAlertContainer
import com.zalteno.dorvenia.ui.theme.cautionAlertContainerBorder
import com.zalteno.dorvenia.ui.theme.onCautionAlertContainer

@Composable
fun WarningAlert(@StringRes messageId: Int, modifier: Modifier = Modifier) {
  // The caller's modifier sizes and places the Surface. contentColor lets the nested Text pick up
  // onCautionAlertContainer without a color of its own.
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    color = cautionAlertContainer,
    contentColor = onCautionAlertContainer,
    border = BorderStroke(1.dp, cautionAlertContainerBorder),
  ) {
    Text(
      stringResource(messageId),
      modifier = Modifier.padding(16.dp),
      style = MaterialTheme.typography.bodySmall,
    )
  }
}

@Preview
@Composable
private fun WarningAlertPreview() {
  DorveNiaTheme { WarningAlert(R.string.msg_no_document) }
}

/*
 * Shows a trash icon button with a fixed description and a no-op click.
 */
package com.zalteno.dorvenia.ui.core.buttons

import androidx.compose.runtime.Composable

@Composable
fun TrashIconButtonSample() {
    TrashIconButton(onClick = {}, contentDescription = "delete icon")
}

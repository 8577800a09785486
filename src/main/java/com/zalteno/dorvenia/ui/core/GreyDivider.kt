/*
 * Draws a one-dp horizontal divider tinted with the theme's surfaceVariant color, so its shade
 * follows the active Material color scheme.
 */
package com.zalteno.dorvenia.ui.core

import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun GreyDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.surfaceVariant,
    )
}

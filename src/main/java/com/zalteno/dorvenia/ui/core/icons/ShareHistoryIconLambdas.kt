/*
 * Holds a composable lambda that renders ShareHistoryIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val shareHistoryIconContent: @Composable () -> Unit = {
    ShareHistoryIcon()
}

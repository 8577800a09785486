/*
 * Holds a composable lambda that renders AccessibilityIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val accessibilityIconContent: @Composable () -> Unit = {
    AccessibilityIcon()
}

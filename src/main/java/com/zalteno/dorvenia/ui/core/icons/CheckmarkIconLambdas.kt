/*
 * Holds a composable lambda that renders CheckmarkIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val checkmarkIconContent: @Composable () -> Unit = {
    CheckmarkIcon()
}

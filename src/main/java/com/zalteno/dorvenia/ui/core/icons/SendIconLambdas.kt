/*
 * Holds a composable lambda that renders SendIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val sendIconContent: @Composable () -> Unit = {
    SendIcon()
}

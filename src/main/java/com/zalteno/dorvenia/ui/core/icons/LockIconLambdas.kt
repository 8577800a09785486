/*
 * Holds a composable lambda that renders LockIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val lockIconContent: @Composable () -> Unit = {
    LockIcon()
}

/*
 * Holds a composable lambda that renders TouchIdIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val touchIdIconContent: @Composable () -> Unit = {
    TouchIdIcon()
}

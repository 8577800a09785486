/*
 * Holds a composable lambda that renders AdaIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val adaIconContent: @Composable () -> Unit = {
    AdaIcon()
}

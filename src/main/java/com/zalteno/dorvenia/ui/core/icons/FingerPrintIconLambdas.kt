/*
 * Holds a composable lambda that renders FingerPrintIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val fingerPrintIconContent: @Composable () -> Unit = {
    FingerPrintIcon()
}

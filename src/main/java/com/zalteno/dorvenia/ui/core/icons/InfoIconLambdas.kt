/*
 * Holds a composable lambda that renders InfoIconButton with a no-op lambda.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val infoIconButtonContent: @Composable () -> Unit = {
    InfoIconButton({})
}

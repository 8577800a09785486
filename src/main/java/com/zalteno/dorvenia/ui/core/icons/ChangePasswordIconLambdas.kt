/*
 * Holds a composable lambda that renders ChangePasswordIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val changePasswordIconContent: @Composable () -> Unit = {
    ChangePasswordIcon()
}

/*
 * Holds a composable lambda that renders LogoutIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val logoutIconContent: @Composable () -> Unit = {
    LogoutIcon()
}

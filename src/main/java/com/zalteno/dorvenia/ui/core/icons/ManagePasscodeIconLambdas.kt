/*
 * Holds a composable lambda that renders ManagePassCodeIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val managePassCodeIconContent: @Composable () -> Unit = {
    ManagePassCodeIcon()
}

/*
 * Holds a composable lambda that renders DeleteUserAccountIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val deleteUserAccountIconContent: @Composable () -> Unit = {
    DeleteUserAccountIcon()
}

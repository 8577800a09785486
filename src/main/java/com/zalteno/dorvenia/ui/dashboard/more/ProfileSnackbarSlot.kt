/*
 * Wraps a SnackbarHost bound to the given state in a composable lambda that can fill a snackbar
 * slot.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

private class ProfileSnackbarSlot(private val snackBarHostState: SnackbarHostState) :
  @Composable () -> Unit {
  @Composable override fun invoke() = SnackbarHost(hostState = snackBarHostState)
}

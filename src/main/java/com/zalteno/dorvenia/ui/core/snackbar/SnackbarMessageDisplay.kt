/*
 * Shows each non-null message once in a Material snackbar, with the long duration.
 */
package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun SnackBarMessageDisplay(
    message: String?,
    icon: SnackbarIcon? = null,
    snackBarHostState: SnackbarHostState,
    updateSnackBarMessage: (String?) -> Unit
) {

    LaunchedEffect(key1 = message) {
        if (message != null) {
            snackBarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Long
            )
            // showSnackbar suspends until the snackbar goes away, so the message is cleared only
            // afterwards. This lets the same text be shown again later.
            updateSnackBarMessage(null)
        }
    }
}

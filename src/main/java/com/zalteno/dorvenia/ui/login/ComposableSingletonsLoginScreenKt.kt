package com.zalteno.dorvenia.ui.login

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once and exposed as a static field, so every caller shares the same
 * instance. The second draws the login screen with actions that do nothing.
 */
object ComposableSingletonsLoginScreenKt {
    // Empty composable content
    @JvmField
    val lambda_1: @Composable () -> Unit = {}

    // Login screen with no-op actions and a default state
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        LoginScreen(
            LoginEmptyActions(),
            LoginUIState()
        )
    }
}

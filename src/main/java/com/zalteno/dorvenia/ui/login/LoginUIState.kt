/*
 * Snapshot of login screen state: checkbox, loading flag, toast and snackbar messages, and both
 * field states; every property has a default.
 */
package com.zalteno.dorvenia.ui.login

import com.zalteno.dorvenia.ui.login.verifyOtp.SnackbarType

data class LoginUIState(
    val rememberUserName: Boolean = false,
    val isLoading: Boolean = false,
    val toastMessage: String? = null,
    val snackbarType: SnackbarType? = null,
    val usernameField: TextFieldState = TextFieldState(),
    val passwordField: PasswordFieldState = PasswordFieldState()
)

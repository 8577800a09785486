/*
 * Immutable snapshot of the form: the two text fields, a loading flag and an optional success
 * message.
 */
package com.zalteno.dorvenia.ui.forgotUserName

import com.zalteno.dorvenia.ui.login.TextFieldState

data class ForgotUsernameUiState(
    val driverLicenseField: TextFieldState = TextFieldState(),
    val emailField: TextFieldState = TextFieldState(),
    val isLoading: Boolean = false,
    val successMessage: String? = null
)

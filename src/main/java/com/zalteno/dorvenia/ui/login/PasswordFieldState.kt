/*
 * Holds a password input's editable text state, its error flag and message, and whether the
 * password is shown.
 */
package com.zalteno.dorvenia.ui.login

import androidx.compose.foundation.text.input.TextFieldState

data class PasswordFieldState(
    val textFieldState: TextFieldState = TextFieldState(),
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val passwordVisible: Boolean = false,
)

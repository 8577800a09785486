/*
 * Holds the immutable value of a plain text input with an optional error message.
 */
package com.zalteno.dorvenia.ui.login

data class TextFieldState(
    val textValue: String = "",
    val isError: Boolean = false,
    val errorMessage: String? = null,
)

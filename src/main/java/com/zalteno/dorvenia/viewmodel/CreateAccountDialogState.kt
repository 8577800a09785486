/*
 * Immutable dialog state: alert visibility, a URL string (empty by default) and an isFromDL flag.
 */
package com.zalteno.dorvenia.viewmodel

data class CreateAccountDialogState(
    val showAlert: Boolean = false,
    val url: String = "",
    val isFromDL: Boolean = false,
)

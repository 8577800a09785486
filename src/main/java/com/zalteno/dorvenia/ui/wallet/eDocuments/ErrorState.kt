/*
 * Holds whether an error occurred and its optional message text.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

data class ErrorState(
    val isError: Boolean = false,
    val errorMessage: String? = null
)

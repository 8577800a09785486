/*
 * Groups UI callbacks into one value; each defaults to an empty lambda, so callers supply only the
 * handlers they need.
 */
package com.zalteno.dorvenia.ui.createAccount

import com.zalteno.dorvenia.model.Document

/**
 * As a data class, copy() can swap single handlers and keep the rest.
 */
data class ProofDocumentActions(
    val onDocumentTypeValueChange: (Document) -> Unit = {},
    val onDocumentCodeValueChange: (String) -> Unit = {},
    val onSubmit: (VerifyPhoneNumberParams) -> Unit = {},
    val onCheckChange: (Boolean) -> Unit = {},
    val updateShowTosDialog: (Boolean) -> Unit = {},
    val dismissAlert: () -> Unit = {},
    val dismissDoc1Alert: () -> Unit = { },
    val resetFormValid: () -> Unit = {},
)

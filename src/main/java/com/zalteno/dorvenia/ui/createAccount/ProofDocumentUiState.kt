/*
 * Immutable snapshot of a form's state: two text-field states, a chosen Document, flags for
 * loading, validity, navigation and dialogs, and an optional alert message and OTP.
 */
package com.zalteno.dorvenia.ui.createAccount

import com.zalteno.dorvenia.model.Document
import com.zalteno.dorvenia.ui.login.TextFieldState

/**
 * Defaults describe a blank form with Document.I766 preselected and terms acceptance required but
 * not yet checked.
 */
data class ProofDocumentUiState(
    val isLoading: Boolean = false,
    val selectedDocumentState: TextFieldState = TextFieldState(),
    val documentCodeState: TextFieldState = TextFieldState(),
    val document: Document = Document.I766,
    val documentType: String = "",
    val isTermsChecked: Boolean = false,
    val isFormValid: Boolean = false,
    val shouldNavToNextScreen: Boolean = false,
    val showTosDialog: Boolean = false,
    val showDOC1Alert: Boolean = false,
    val alertMessage: String? = null,
    val showCertDialog: Boolean = false,
    val otp: String? = null,
    val isTosRequired: Boolean = true
)

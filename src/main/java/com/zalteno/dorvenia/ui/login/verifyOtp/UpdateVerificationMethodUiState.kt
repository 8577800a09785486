/*
 * Immutable screen state; each change is a copied instance emitted from the view model.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

data class UpdateVerificationMethodUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val maskedEmail: String = "",
    val email: String = "",
    val pingUserId: String = "",
    val onRegisterMfaComplete : Boolean = false
)

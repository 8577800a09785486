/*
 * Immutable snapshot of the passcode screen whose defaults describe a fresh screen: empty input,
 * no error, nothing loading, focus requested on load, and no snackbar, dialog or navigation
 * pending.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

data class PasscodeUiState(
    val passcodeValue: String = "",
    val isError: Boolean = false,
    val isLoadingMfa: Boolean = false,
    val isLoading: Boolean = false,
    val onloadFocus: Boolean= true,
    val snackbarType: SnackbarType? = null,
    val showAccountCreated:Boolean = false,
    val showCertDialog: Boolean = false,
    val showDuplicateAccountDialog: Boolean = false,
    val showReceiveEmailButton: Boolean = false,
    val alertMessage: String? = null,
    val otp: String? = null,
    val shouldNavBack: Boolean = false,
)

/*
 * Bundles the callbacks that the passcode content reports its events through, so the owner passes
 * them as one value.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

/**
 * Each callback defaults to a no-op lambda, so a caller may supply only the handlers it needs.
 */
data class PasscodeContentActions(
    val passcodeOnValueChange: (String) -> Unit = {},
    val submitPasscodeOnClick: () -> Unit = {},
    val resendPasscodeOnclick: () -> Unit = {},
    val receiveCodeEmailClick: () -> Unit = {},
    val resetOnloadFocus: () -> Unit = {},
    val resetSnackbarMessage: () -> Unit = {},
    val showAccountCreated: (Boolean) -> Unit = {},
    val dismissCertDialog: () -> Unit = {},
    val dismissDuplicateAccountDialog: () -> Unit = {},
    val updateAlertMessage: (String?) -> Unit = {}
)

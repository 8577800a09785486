package com.zalteno.dorvenia.ui.createAccount

/**
 * Every action defaults to a no-op, so callers set only the routes their screen uses.
 */
data class AdditionalInfoNavActions(
    val onBackPressed: () -> Unit = {}, // for back navigation
    val navToOtp: () -> Unit = {}, // for otp screen navigation
    val onNoSsnPressed: () -> Unit = {}, // for "No SSN" button action
    val onContinueToHome: () -> Unit = {}, // for navigating to home screen
    val onContinueToSignIn: () -> Unit = {} // for navigating to sign-in screen
)

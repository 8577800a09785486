package com.zalteno.dorvenia.ui.createAccount

/**
 * Navigation actions for the create-account login-info screens.
 */
data class CreateAccountLoginInfoNavActions(
    val onBackPressed: () -> Unit = {},
    val onNoSsnPressed: () -> Unit = {},
    val navToOtp: () -> Unit = {}
)

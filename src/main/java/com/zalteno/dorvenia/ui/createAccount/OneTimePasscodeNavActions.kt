/*
 * Bundles the callbacks for the one-time passcode screen's back, SMS resend and
 * continue-to-sign-in actions; each defaults to doing nothing.
 */
package com.zalteno.dorvenia.ui.createAccount

data class OneTimePasscodeNavActions(
    val onBackPressed: () -> Unit = {},
    val resendSms: () -> Unit = {},
    val continueToSignIn: () -> Unit = {}
)

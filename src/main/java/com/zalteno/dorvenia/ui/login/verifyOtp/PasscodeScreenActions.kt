/*
 * Bundles two callbacks with no defaults, so both must be passed.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

data class PasscodeScreenActions(
    val up: () -> Unit,
    val contactUsAction: () -> Unit
)

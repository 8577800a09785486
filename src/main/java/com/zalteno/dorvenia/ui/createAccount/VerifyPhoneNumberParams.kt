/*
 * Carries a phone number, email and username together, each defaulting to an empty string.
 */
package com.zalteno.dorvenia.ui.createAccount

data class VerifyPhoneNumberParams(
    val phoneNumber: String = "",
    val email: String = "",
    val username: String = ""
)

/*
 * Holds one set of create-account form values, with confirm fields paired with email, phone and
 * password.
 */
package com.zalteno.dorvenia.debug

data class CreateAccountAutofillEvent(
    val email: String,
    val confirmEmail: String,
    val phone: String,
    val confirmPhone: String,
    val username: String,
    val password: String,
    val confirmPassword: String,
    val ssnLast4: String,
    val agreeToTos: Boolean,
    val documentType: String,
    val documentCode: String,
)

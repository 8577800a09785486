/*
 * Names eight account-creation input field kinds, including confirmation variants of email, phone
 * number and password.
 */
package com.zalteno.dorvenia.ui.createAccount

enum class FieldType {
    EMAIL,
    USERNAME,
    CONFIRM_EMAIL,
    PHONE_NUMBER,
    CONFIRM_PHONE_NUMBER,
    PASSWORD,
    CONFIRM_PASSWORD,
    SSN
}

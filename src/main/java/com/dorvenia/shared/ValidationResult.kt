/*
 * Pairs a pass/fail flag with an optional explanatory message for the user.
 */
package com.dorvenia.shared

data class ValidationResult(
    val isValid: Boolean,
    val message: String?
)

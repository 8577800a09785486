/*
 * Checks a candidate password against a fixed set of strength rules and reports the outcome as a
 * ValidationResult. Four whole-string regexes are compiled once per validator instance, and each
 * requires at least one character of its class: uppercase, lowercase, digit or a listed symbol.
 * validatePassword runs the length check first and then the four regexes in order, returning on
 * the first failure, so later rules are never evaluated. Every failure carries the same guidance
 * text, so a caller cannot tell which rule failed, and success carries a null message.
 */
package com.dorvenia.shared

class PasswordValidator {
    private val capitalRegex = ".*[A-Z].*".toRegex()
    private val smallRegex = ".*[a-z].*".toRegex()
    private val numRegex = ".*[0-9].*".toRegex()
    /**
     * Only the listed symbols count, and the hyphen is escaped so it is a literal rather than a
     * range; characters such as quotes or spaces do not satisfy this rule.
     */
    private val specialRegex = ".*[~!@#\$%^&*()\\-_=+\\[\\]{}|;:,.<>/?].*".toRegex()


    fun validatePassword(input: String): ValidationResult {
        // Length is measured after trimming, so "Ab1!    " (8 characters) becomes "Ab1!" (4
        // characters) and is rejected, while the regex checks below use the untrimmed input.
        val trim = input.trim()
        if (trim.length < 8)
            return ValidationResult(
                false,
                "Passwords must have a minimum of 8 characters and include the following: \n\n• A lowercase letter\n" +
                        "• An uppercase letter\n" +
                        "• A number\n" +
                        "• A special character from \n" +
                        "  ~!@#\$%^&*()-_=+[]{}|;:,.<>?/\n\n" +
                        "It’s important to choose a strong password that you will remember. Consider using a passphrase or a memorable combination of words."
            )
        if (!input.matches(capitalRegex))
            return ValidationResult(
                false,
                "Passwords must have a minimum of 8 characters and include the following: \n\n• A lowercase letter\n" +
                        "• An uppercase letter\n" +
                        "• A number\n" +
                        "• A special character from \n" +
                        "  ~!@#\$%^&*()-_=+[]{}|;:,.<>?/\n\n" +
                        "It’s important to choose a strong password that you will remember. Consider using a passphrase or a memorable combination of words."
            )
        if (!input.matches(smallRegex))
            return ValidationResult(
                false,
                "Passwords must have a minimum of 8 characters and include the following: \n\n• A lowercase letter\n" +
                        "• An uppercase letter\n" +
                        "• A number\n" +
                        "• A special character from \n" +
                        "  ~!@#\$%^&*()-_=+[]{}|;:,.<>?/\n\n" +
                        "It’s important to choose a strong password that you will remember. Consider using a passphrase or a memorable combination of words."
            )
        if (!input.matches(numRegex))
            return ValidationResult(
                false,
                "Passwords must have a minimum of 8 characters and include the following: \n\n• A lowercase letter\n" +
                        "• An uppercase letter\n" +
                        "• A number\n" +
                        "• A special character from \n" +
                        "  ~!@#\$%^&*()-_=+[]{}|;:,.<>?/\n\n" +
                        "It’s important to choose a strong password that you will remember. Consider using a passphrase or a memorable combination of words."
            )
        if (!input.matches(specialRegex))
            return ValidationResult(
                false,
                "Passwords must have a minimum of 8 characters and include the following: \n\n• A lowercase letter\n" +
                        "• An uppercase letter\n" +
                        "• A number\n" +
                        "• A special character from \n" +
                        "  ~!@#\$%^&*()-_=+[]{}|;:,.<>?/\n\n" +
                        "It’s important to choose a strong password that you will remember. Consider using a passphrase or a memorable combination of words."
            )
        // For example, "Abcdefg1!" has 9 characters with an uppercase letter, lowercase letters, a
        // digit and '!', so it passes every check and reaches this line.
        return ValidationResult(true, null)
    }
}

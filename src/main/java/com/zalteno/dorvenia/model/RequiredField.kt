/*
 * Maps string keys to required-field constants; unknown keys yield null instead of throwing.
 */
package com.zalteno.dorvenia.model

enum class RequiredField(val key: String) {
    EMAIL("email"),
    SSN_OR_DOCUMENT("ssn_or_document"),
    CELL_NUMBER("cell_number"),
    USERNAME("username"),
    PASSWORD("password"),
    CIN("cin");

    companion object {
        fun fromKey(key: String): RequiredField? {
            // Scans every constant in declaration order and returns the first whose key matches
            // exactly, otherwise null.
            return values().find { it.key == key }
        }
    }
}

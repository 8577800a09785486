/*
 * Claim value as plain text, a date kept as a string, or a string-to-string map.
 */
package com.tortefen.mobile.sdk.rs

sealed class ClaimValue {
    data class Text(val `value`: kotlin.String) : ClaimValue() {
        companion object
    }
    data class Date(val `value`: kotlin.String) : ClaimValue() {
        companion object
    }
    data class MapClaim(val `value`: Map<String, String>) : ClaimValue() {
        companion object
    }

    companion object
}

/*
 * Failure record with an unsigned 64-bit code, a reason and a details string.
 */
package com.tortefen.mobile.sdk.rs

data class Failure (
    var `code`: kotlin.ULong,
    var `reason`: kotlin.String,
    var `details`: kotlin.String
) {
    companion object
}

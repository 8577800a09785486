/*
 * Identifier string paired with a value that may be null.
 */
package com.tortefen.mobile.sdk.rs

data class Element (
    var `identifier`: kotlin.String,
    var `value`: kotlin.String?
) {
    companion object
}

/*
 * Mutable wrapper around a single vpToken string.
 */
package com.tortefen.mobile.sdk.rs

data class DelegatedVerifierOid4vpResponse (
    var `vpToken`: kotlin.String
) {
    companion object
}

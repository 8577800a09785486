/*
 * Credential payload bytes paired with the format they are encoded in.
 */
package com.tortefen.mobile.sdk.rs

data class CredentialResponse (
    var `format`: CredentialFormat,
    var `payload`: kotlin.ByteArray
) {
    companion object
}

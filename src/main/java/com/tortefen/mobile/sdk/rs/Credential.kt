/*
 * Mutable credential record: id, format, type, raw payload bytes and optional key alias.
 */
package com.tortefen.mobile.sdk.rs

data class Credential (
    var `id`: kotlin.String,
    var `format`: CredentialFormat,
    var `type`: kotlin.String,
    var `payload`: kotlin.ByteArray,
    var `keyAlias`: String?
) {
    companion object
}

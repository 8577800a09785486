/*
 * Credential format: one singleton per known format, plus Other carrying an arbitrary format
 * string for anything those don't cover.
 */
package com.tortefen.mobile.sdk.rs

sealed class CredentialFormat {
    object MsoMdoc : CredentialFormat()
    object JwtVcJson : CredentialFormat()
    object JwtVcJsonLd : CredentialFormat()
    object LdpVc : CredentialFormat()
    object Vcdm2SdJwt : CredentialFormat()
    object Cwt : CredentialFormat()
    data class Other(val `v1`: kotlin.String) : CredentialFormat() {
        companion object
    }

    companion object
}

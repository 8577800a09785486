/*
 * Pairs a Credential with the origin of its credential request.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

data class LicenseCredential(
    val credentialRequestOrigin: String,
    val credential: Credential
)

/*
 * Wraps a list of CredentialSubject entries as a verifiable credential.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

data class VerifiableCredential(
    val credentialSubject: List<CredentialSubject>
)

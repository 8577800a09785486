/*
 * Holds the non-null list of VerifiableCredential entries inside a Credential.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

data class CredentialData(
    val verifiableCredential: List<VerifiableCredential>
)

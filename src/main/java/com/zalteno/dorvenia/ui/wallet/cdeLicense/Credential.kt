/*
 * Top-level wrapper whose data property holds the verifiable credential list.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

data class Credential(
    val data: CredentialData
)

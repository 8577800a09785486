/*
 * Holds a credential subject's assertions as a non-null list.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

data class CredentialSubject(
    val assertions: List<Assertion>
)

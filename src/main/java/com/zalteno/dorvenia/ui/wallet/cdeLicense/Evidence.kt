/*
 * Holds evidence artifacts; the list is nullable, so readers must handle null.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

data class Evidence(
    val artifacts: List<Artifact>?
)

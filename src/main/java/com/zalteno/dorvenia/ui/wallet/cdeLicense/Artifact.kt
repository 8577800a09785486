/*
 * Holds one artifact's URL string, which may be null.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

data class Artifact(
    val url: String?
)

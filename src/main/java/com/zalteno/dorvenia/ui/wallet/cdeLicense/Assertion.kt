package com.zalteno.dorvenia.ui.wallet.cdeLicense

/**
 * Holds an optional list of Evidence items; the list may be null.
 */
data class Assertion(
    val evidence: List<Evidence>?
)

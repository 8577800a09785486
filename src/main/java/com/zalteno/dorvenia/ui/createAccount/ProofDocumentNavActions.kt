/*
 * Groups four navigation callbacks, each defaulting to an empty lambda so callers supply only the
 * ones they need.
 */
package com.zalteno.dorvenia.ui.createAccount

data class ProofDocumentNavActions(
    val onBackPressed: () -> Unit = {},
    val navToNextScreen: () -> Unit = {},
    val finishVerification: () -> Unit = {},
    val startFacetec: () -> Unit = {}
)

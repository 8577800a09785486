/*
 * Immutable state for a document-list screen, replaced by copying rather than mutated.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

data class MyCardsOrMyDocumentUiState(
    val errorState: ErrorState = ErrorState(),
    val documents: List<EDocument> = listOf(),
    val isLoading: Boolean = true,
    val snackBarMessage: String? = null,
    val showCertificateFailureDialog: Boolean = false,
    val showUploadDialog: Boolean = false
)

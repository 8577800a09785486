/*
 * Groups the screen's event callbacks into one value passed to the UI; the item callbacks receive
 * the affected EDocument, and the rest take no arguments.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

/**
 * Being a data class, two instances are equal only when every lambda reference is equal.
 */
data class MyCardsOrMyDocumentsActions(
    val upAction: () -> Unit,
    val contactUsAction: () -> Unit,
    val addNewDocumentAction: () -> Unit,
    val viewItemClick: (EDocument) -> Unit,
    val deleteItemClick: (EDocument) -> Unit,
    val resetSnackBarMessage: () -> Unit,
    val resetCertificateFailureDialog: () -> Unit,
    val dismissUploadDialogAction: () -> Unit,
    val takePhotoAction: () -> Unit,
    val uploadPhotoAction: () -> Unit,
    val uploadPDFAction: () -> Unit
)

/*
 * Supplies two fixed composable lambdas for the e-documents and e-cards screen. The first draws
 * the top bar title from the edocuments_ecards string. The second renders
 * MyCardsOrMyDocumentsScreen with eleven actions that each do nothing. Its
 * MyCardsOrMyDocumentUiState holds only EDocument(1, "first", "1") and leaves every other field at
 * its default. Each is a val on an object, so every read returns the same lambda instance.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsMyCardsOrMyDocumentsScreenKt {
    /**
     * Uses the same pattern as the add-document title, but passes the edocuments_ecards resource
     * to TopAppBarTitle.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            TopAppBarTitle(R.string.edocuments_ecards)
        }

    /**
     * Every action is a no-op, so clicks leave this screen unchanged. A single document keeps the
     * list non-empty.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            MyCardsOrMyDocumentsScreen(
                myCardsOrMyDocumentsActions =
                    MyCardsOrMyDocumentsActions(
                        upAction = {},
                        contactUsAction = {},
                        addNewDocumentAction = {},
                        viewItemClick = {},
                        deleteItemClick = {},
                        resetSnackBarMessage = {},
                        resetCertificateFailureDialog = {},
                        dismissUploadDialogAction = {},
                        takePhotoAction = {},
                        uploadPhotoAction = {},
                        uploadPDFAction = {},
                    ),
                uiState =
                    MyCardsOrMyDocumentUiState(
                        documents = listOf(EDocument(1, "first", "1")),
                    ),
            )
        }
}

package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$MyCardsOrMyDocumentsScreenKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            TopAppBarTitle(R.string.edocuments_ecards)
        }

    /**
     * Every action is a no-op, so tab clicks, delete, undo and height changes leave this screen
     * unchanged. A single document keeps the list non-empty, and documentBarcodeValueVisible false
     * keeps its barcode value hidden.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            MyCardsOrMyDocumentsScreen(
                actions =
                    MyCardsOrMyDocumentsActions(
                        onTabClick = {},
                        onAddDocumentsButtonClick = {},
                        onViewDocument = {},
                        onTabRowHeightChanged = {},
                        onWalletScreenTopBarHeightChanged = {},
                        onMyDocumentBackButtonClick = {},
                        onMyDocumentDialogDismissRequest = {},
                        onRequestDelete = {},
                        onConfirmDelete = {},
                        onUndoDelete = {},
                        onMarkedForDeletionConsumed = {},
                    ),
                uiState =
                    MyCardsOrMyDocumentUiState(
                        documents = listOf(EDocument(1, "first", "1")),
                        documentBarcodeValueVisible = false,
                    ),
            )
        }
}

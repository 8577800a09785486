/*
 * Shows a screen of uploaded documents, with a top bar offering back, add and help buttons, and a
 * body that is a loading indicator, an empty-state screen or a list of documents. Everything shown
 * comes from MyCardsOrMyDocumentUiState, and every user action goes to a callback in
 * MyCardsOrMyDocumentsActions. The screen itself keeps only the snackbar host and scroll position.
 * A snackbar message is shown once and then cleared through resetSnackBarMessage. The upload and
 * certificate-failure dialogs stay visible for as long as their state flags are true.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.GreyDivider
import com.zalteno.dorvenia.ui.core.LoadingIndicator
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PlusIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.buttons.TrashIconButton
import com.zalteno.dorvenia.ui.core.dialog.CertificateFailureDialog
import com.zalteno.dorvenia.ui.core.dialog.UploadCardDialog
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * One document row. A tap on the row passes the document to viewItemClick, and the trash button
 * passes the same document to deleteItemClick. mergeDescendants = false keeps the text and the
 * trash button as separate accessibility focus targets.
 */
@Composable
private fun DocumentItem(
    index: Int,
    document: EDocument,
    viewItemClick: (EDocument) -> Unit,
    deleteItemClick: (EDocument) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { viewItemClick(document) }
            .semantics(mergeDescendants = false) {
                role = Role.Button
                // The index comes from forEachIndexed in DocumentListContent, so a row at index 2
                // in a list of five is announced as item 3 of the five rows declared by
                // collectionInfo.
                collectionItemInfo = CollectionItemInfo(
                    index,
                    rowSpan = 1,
                    columnIndex = 0,
                    columnSpan = 1
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name takes 90% of the row width and the trash icon sits in the rest. The semantic
        // description replaces the spoken text with "View " followed by the name.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(8.dp)
                .semantics { contentDescription = "View ${document.name}" },
            text = document.name, // TODO: If no name show?
            fontSize = 16.sp
        )
        TrashIconButton(
            onClick = { deleteItemClick(document) },
            contentDescription = "Delete ${document.name}"
        )
    }
}

/**
 * Uses a plain Column rather than a lazy list, so every row is composed at once. Scrolling comes
 * from the enclosing Surface's verticalScroll, and rowCount must equal the number of rows emitted
 * for the item indices to line up.
 */
@Composable
private fun DocumentListContent(
    documents: List<EDocument>,
    viewItemClick: (EDocument) -> Unit,
    deleteItemClick: (EDocument) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics {
            collectionInfo = CollectionInfo(
                rowCount = documents.size,
                columnCount = 1
            )
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        documents.forEachIndexed { index, document ->
            DocumentItem(
                index,
                document, viewItemClick,
                deleteItemClick
            )
        }
    }
}

/**
 * Apart from the remembered snackbar host, this composable holds no state, so showing or hiding
 * anything means changing uiState through the actions.
 */
@Composable
fun MyCardsOrMyDocumentsScreen(
    myCardsOrMyDocumentsActions: MyCardsOrMyDocumentsActions,
    uiState: MyCardsOrMyDocumentUiState,
    modifier: Modifier = Modifier
) {
    // remember keeps the same host across recompositions, so a snackbar that is showing is not
    // dropped when uiState changes.
    val snackBarHostState = remember { SnackbarHostState() }


    if(uiState.showUploadDialog) {
        UploadCardDialog(
            dismissAction = myCardsOrMyDocumentsActions.dismissUploadDialogAction,
            takePhotoAction = myCardsOrMyDocumentsActions.takePhotoAction,
            uploadPhotoAction = myCardsOrMyDocumentsActions.uploadPhotoAction,
            uploadPDFAction = myCardsOrMyDocumentsActions.uploadPDFAction
            )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        BackIconButton(myCardsOrMyDocumentsActions.upAction)
                    },
                    actions = {
                        PlusIconButton(
                            onClick = myCardsOrMyDocumentsActions.addNewDocumentAction,
                            contentDescriptionId = R.string.upload_card_or_document_button_text
                        )
                        QuestionMarkIconButton(myCardsOrMyDocumentsActions.contactUsAction)
                    },
                )
                GreyDivider()
            }
        },

        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState
            )
        }
    ) {
        // Keyed on the message, the effect restarts whenever the message changes, which cancels
        // any snackbar still showing. showSnackbar suspends until the snackbar is dismissed or
        // times out, and only then is the message reset. Because the reset sends the key back to
        // null or empty, the same text can trigger a new snackbar later.
        LaunchedEffect(uiState.snackBarMessage) {
            if (!uiState.snackBarMessage.isNullOrEmpty()) {
                snackBarHostState.showSnackbar(message = uiState.snackBarMessage)
                myCardsOrMyDocumentsActions.resetSnackBarMessage()
            }
        }
        if (uiState.showCertificateFailureDialog) {
            CertificateFailureDialog(dismissAction = myCardsOrMyDocumentsActions.resetCertificateFailureDialog)
        }
        // padding(it) applies the Scaffold's inner padding, so content starts below the top bar
        // and divider.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            // Loading takes priority over everything else. errorState is passed on only when the
            // list is empty, so it is not shown while any documents exist.
            if (uiState.isLoading) {
                LoadingIndicator()
            } else if (uiState.documents.isEmpty()) {
                EmptyUploadedDocumentScreen(
                    errorState = uiState.errorState,
                    uploadButtonClick = myCardsOrMyDocumentsActions.addNewDocumentAction
                )
            } else {
                DocumentListContent(
                    documents = uiState.documents,
                    viewItemClick = myCardsOrMyDocumentsActions.viewItemClick,
                    deleteItemClick = myCardsOrMyDocumentsActions.deleteItemClick,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}

/**
 * The preview wraps the theme around empty content, so none of the screen is rendered.
 */
@Preview
@Composable
private fun MyCardsOrMyDocumentsScreenPreview() {

        DorveNiaTheme {
        }

}

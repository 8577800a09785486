/*
 * Renders the wallet's scrolling content as one lazy column: a header item, one card per document,
 * then a footer item. The class only holds the values its caller passes in and hands the same
 * objects to every card, so every card shares one wallet state, one action set and one
 * highlighted-card holder. The column also carries the mainContent focus target and tells
 * accessibility services how many documents the list holds.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import com.zalteno.dorvenia.ui.theme.greyBackground

internal class WalletAlertColumnContent(
    private val mainContent: FocusRequester,
    private val listState: LazyListState,
    private val uiState: WalletState,

    private val walletActions: WalletActions,
    private val bottomBar: FocusRequester,
    private val context: Context,
    private val highlightedCardId: MutableState<String?>
) {

    @Composable
    fun Content(scope: ColumnScope) {
        // The modifier fills the space, paints the grey background and attaches mainContent, so
        // code holding that requester can move focus onto the list.
        val modifier = Modifier
            .fillMaxSize()
            .background(greyBackground)
            .focusRequester(mainContent)
            .semantics {
                // Announces the wallet as a single-column list of documents
                collectionInfo = CollectionInfo(uiState.documentList.size, 1)
            }

        // The caller owns listState, so the scroll position stays with the caller and is not reset
        // when this object is rebuilt.
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            item {
                WalletHeaderSection()
            }

            // The column holds the document count plus two items: with 3 documents it has 5 items,
            // while the semantics above still report 3 rows.
            val documentList = uiState.documentList

            // Each card gets the whole list and its own index, not the single document, so the
            // third document is drawn with index 2.
            itemsIndexed(documentList) { index, _ ->
                WalletCardItem(
                    documentList = documentList,
                    walletActions = walletActions,
                    uiState = uiState,
                    bottomBar = bottomBar,
                    context = context,
                    highlightedCardId = highlightedCardId,
                    index = index
                )
            }

            item {
                WalletFooterSection()
            }
        }
    }
}

/** The 40dp gap above the first card. */
@Composable
private fun LazyItemScope.WalletHeaderSection() = ComposableSingletonsWalletScreenKt.lambda_2(this)

/** The 40dp gap below the last card. */
@Composable
private fun LazyItemScope.WalletFooterSection() = ComposableSingletonsWalletScreenKt.lambda_3(this)

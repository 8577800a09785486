/*
 * Renders one wallet card row inside a lazy list. The item at the index is treated as a document
 * wrapper, given a focus rule and a test tag through the helper classes, checked against the
 * highlighted card name to decide emphasis, and drawn as a card followed by a spacer sized by the
 * document. The highlighted name is read from shared mutable state during composition, so changing
 * it recomposes the rows.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Context

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.semantics.semantics

import com.zalteno.dorvenia.helpers.DeepLinkCoordinator
import com.zalteno.dorvenia.model.DocumentWrapper

class WalletCardItemContent(
    private val items: List<Any?>,
    private val walletActions: WalletActions,
    private val uiState: WalletState,
    private val bottomBar: FocusRequester,
    private val context: Context,
    private val highlightedCardId: MutableState<String?>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every element must be a DocumentWrapper; another type throws ClassCastException, and an
        // index outside the list throws too.
        val item = items[index] as DocumentWrapper

        val onDocumentClick = walletActions.onDocumentClick

        // Descendants are not merged, so the tag applies to this card node alone.
        val modifier = Modifier
            .focusProperties(
                WalletCardFocusProperties(
                    index,
                    uiState,
                    bottomBar
                )
            )
            .semantics(
                mergeDescendants = false,
                WalletCardSemantics(
                    context,
                    item
                )
            )

        // Both names go through the same normalization before the equality test; the highlighted
        // id is null when nothing is highlighted.
        val isHighlighted =
            DeepLinkCoordinator.normalizeName(item.document.documentName) ==
                DeepLinkCoordinator.normalizeName(highlightedCardId.value)

        WalletCard(
            item,
            index,
            onDocumentClick,
            modifier,
            isHighlighted
        )
        // Spacing below each card comes from the document itself.
        Spacer(Modifier.height(item.document.spacer))
    }
}

/** One wallet card row of the list, as the lazy list's item content. */
@Composable
fun LazyItemScope.WalletCardItem(
    documentList: List<DocumentWrapper>,
    walletActions: WalletActions,
    uiState: WalletState,
    bottomBar: FocusRequester,
    context: Context,
    highlightedCardId: MutableState<String?>,
    index: Int,
) = WalletCardItemContent(documentList, walletActions, uiState, bottomBar, context, highlightedCardId)(this, index)

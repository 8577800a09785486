/*
 * Draws the wallet screen body: a Surface that holds the alert-aware document list and, while data
 * is loading, a loading indicator. The caller's padding goes onto the caller's modifier, and the
 * remaining values pass unchanged down to WalletAlertColumnHost.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.ui.core.LoadingIndicator

internal class WalletSurfaceContent(
    private val modifier: Modifier,
    private val uiState: WalletState,
    private val mainContent: FocusRequester,
    private val listState: LazyListState,
    private val walletActions: WalletActions,
    private val bottomBar: FocusRequester,
    private val context: Context,
    private val highlightedCardId: MutableState<String?>
) {

    @Composable
    fun Content(padding: PaddingValues) {
        // The padding is added after the caller's modifier, so the whole surface is inset by the
        // padding the caller passes in.
        Surface(modifier = modifier.padding(padding)) {
            WalletAlertColumnHost(
                mainContent = mainContent,
                listState = listState,
                uiState = uiState,
                walletActions = walletActions,
                bottomBar = bottomBar,
                context = context,
                highlightedCardId = highlightedCardId
            ).Content()
        }

        // The indicator is added next to the list rather than in place of it, so the list stays
        // composed while data loads.
        if (uiState.isDataLoading) {
            LoadingIndicator()
        }
    }
}

/*
 * Puts the wallet list inside an AlertAwareColumn tagged "main_navigation". The column's receiver
 * scope is passed into WalletAlertColumnContent together with the seven values this class holds.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.ui.core.alert.AlertAwareColumn

internal class WalletAlertColumnHost(
    private val mainContent: FocusRequester,
    private val listState: LazyListState,
    private val uiState: WalletState,
    private val walletActions: WalletActions,
    private val bottomBar: FocusRequester,
    private val context: Context,
    private val highlightedCardId: MutableState<String?>
) {

    @Composable
    fun Content() {
        AlertAwareColumn(
            screenName = "main_navigation"
        ) {
            // A new content object is built each time this lambda runs; it keeps no state of its
            // own, so only the values passed here matter.
            WalletAlertColumnContent(
                mainContent = mainContent,
                listState = listState,
                uiState = uiState,
                walletActions = walletActions,
                bottomBar = bottomBar,
                context = context,
                highlightedCardId = highlightedCardId
            ).Content(this)
        }
    }
}

/*
 * Gives each card a focus rule that, for the last card only, sends forward focus to the bottom
 * bar.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class WalletCardFocusProperties(
    private val index: Int,
    private val uiState: WalletState,
    private val bottomBar: FocusRequester,
) : (FocusProperties) -> Unit {

    override fun invoke(
        focusProperties: FocusProperties,
    ) {
        // With three documents only index 2 equals lastIndex; other cards keep default order.
        if (index == uiState.documentList.lastIndex) {
            focusProperties.next = bottomBar
        }
    }
}

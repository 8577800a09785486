/*
 * Draws the general top app bar with the contact-us action, passing both focus requesters through
 * unchanged.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

import com.zalteno.dorvenia.ui.core.GeneralTopAppBar

@Composable
fun WalletTopBar(
    walletActions: WalletActions,
    helpButton: FocusRequester,
    mainContent: FocusRequester,
) {
    GeneralTopAppBar(
        walletActions.navToContactUs,
        helpButton,
        mainContent
    )
}

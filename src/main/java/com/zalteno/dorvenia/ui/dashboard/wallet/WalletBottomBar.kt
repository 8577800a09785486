/*
 * Draws the shared bottom bar with the Wallet tab selected and ties it into keyboard focus, so the
 * bar can be focused through its own requester.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems

// BottomBar composable
@Composable
fun WalletBottomBar(
    bottomBar: FocusRequester,
    helpButton: FocusRequester,
    bottomNavActions: BottomNavigationActions
) {
        // Moving focus forward from the bar goes to the help button, which is the requester also
        // given to the top bar, so focus runs from the last card to the bar to help.
        SocBottomBar(
            BottomNavigationItems.Wallet,
            bottomNavActions,
            Modifier.focusRequester(bottomBar),
            Modifier.focusProperties { next = helpButton }
        )
}

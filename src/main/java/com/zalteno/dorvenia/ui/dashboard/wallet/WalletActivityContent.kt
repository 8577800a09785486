/*
 * Renders the wallet screen by collecting two view-model flows as Compose state and passing their
 * current values to WalletContent inside DorveNiaTheme.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun WalletActivityContent(activity: WalletActivity) {
  val state = activity.viewModel.walletState.collectAsState()
  val createAccountDialogState = activity.loggedOutViewModel.createAccountDialogState.collectAsState()

  DorveNiaTheme {
    // Reading each value here makes every new emission recompose this content.
    WalletContent(
        state = state.value,
        activity = activity,
        createAccountDialogState = createAccountDialogState.value,
    )
  }
}

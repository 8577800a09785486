/*
 * Shows an extended floating button for adding documents. Tapping it sets the shared
 * showVerifierBottomSheet flag to true; this file never sets it back to false.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R

@Composable
fun WalletVerifierFab(
    uiState: WalletState,
    showVerifierBottomSheet: MutableState<Boolean>
) {
    // The button shows for users not logged in, and for logged-in users only after identity
    // verification; a logged-in, unverified user sees no button.
    if (!uiState.isLogin || uiState.hasCompletedIdentityVerification) {
        ExtendedFloatingActionButton(
            shape = FloatingActionButtonDefaults.largeShape,
            onClick = { showVerifierBottomSheet.value = true },
        ) {
            Icon(
                Icons.Filled.Add,
                contentDescription = stringResource(id = R.string.button_add_documents),
            )
            // The same string is both the icon's description and the label, with 12 dp between
            // them.
            Spacer(Modifier.size(12.dp))
            Text(text = stringResource(id = R.string.button_add_documents))
        }
    }
}

package com.zalteno.dorvenia.ui.login.verifyOtp

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHostState

@Composable
fun PasscodeContentPreview() {
    // Uses default-constructed state and actions with a new, empty snackbar host state.
    PasscodeContent(
        state = PasscodeUiState(),
        actions = PasscodeContentActions(),
        snackbarHostState = SocSnackbarHostState()
    )
}

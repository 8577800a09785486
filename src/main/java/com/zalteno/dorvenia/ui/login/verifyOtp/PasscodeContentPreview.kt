/*
 * Shows PasscodeContent in the IDE preview inside the app theme, with every argument built from
 * its no-argument constructor.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHostState
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * showBackground draws a plain background behind the preview.
 */
@Preview(showBackground = true)
@Composable
fun PasscodeContentPreview() {
    DorveNiaTheme {
        PasscodeContent(
            uiState = PasscodeUiState(),
            passcodeContentActions = PasscodeContentActions(),
            snackBarHostState = SocSnackbarHostState()
        )
    }
}

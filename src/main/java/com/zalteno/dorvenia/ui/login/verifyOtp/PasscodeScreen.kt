/*
 * Compose UI for entering a login verification passcode. PasscodeScreen builds a scaffold with a
 * top bar (back and help buttons), a snackbar host and the passcode content, all behind a loading
 * overlay. VerifyLoginMFAScreen keeps the typed passcode in local saveable state and feeds it back
 * through a copy of uiState. It also turns its plain callbacks into the two action holders that
 * PasscodeScreen expects.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.snackbar.ContainerColors
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHost
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHostState

/**
 * Passcode screen, which is used to verify the MFA verification code.
 */
@Composable
fun PasscodeScreen(
    uiState: PasscodeUiState,
    passcodeScreenActions: PasscodeScreenActions,
    passcodeContentActions: PasscodeContentActions,
    modifier: Modifier = Modifier,
) {
    // Remembered so it survives recomposition; the same instance goes to both the snackbar host
    // and PasscodeContent, so messages the content posts appear in this host.
    val snackBarHostState = remember { SocSnackbarHostState() }

    // imePadding keeps content above the keyboard. Zero contentWindowInsets stops Scaffold adding
    // inset padding itself. The content modifier then applies innerPadding and consumes it, so the
    // following systemBarsPadding adds only inset space not already covered, avoiding double
    // padding.
    Scaffold(
        modifier = modifier
            .imePadding(),
        topBar = {
            TopAppBar(
                title = { Text("Verify your code") },
                navigationIcon = { BackIconButton(passcodeScreenActions.up) },
                actions = { QuestionMarkIconButton(passcodeScreenActions.contactUsAction) },
            )
        },
        snackbarHost = {
            SocSnackbarHost(snackBarHostState, ContainerColors.SystemGrey)
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        val contentModifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .consumeWindowInsets(innerPadding)
            .systemBarsPadding()

        // The overlay is shown while uiState.isLoadingMfa is true, over the passcode content.
        Surface(
            modifier = contentModifier,
            content = {
                ContentWithLoadingOverlay(uiState.isLoadingMfa, {
                    PasscodeContent(
                        uiState,
                        passcodeContentActions,
                        snackBarHostState,
                    )
                })
            },
        )
    }
}

/**
 * The login passcode screen VerifyLoginMFAFragment shows, drawn by PasscodeScreen. The typed
 * passcode is kept here and handed to onVerifyClick on submit. The e-mail button leads to the
 * update-verification-method screen.
 */
@Composable
fun VerifyLoginMFAScreen(
    uiState: PasscodeUiState,
    userName: String,
    phoneNumber: String,
    onVerifyClick: (String) -> Unit,
    onResendClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    onUpdateVerificationMethodClick: () -> Unit,
    onSnackBarShown: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Seeded from uiState.passcodeValue only on first composition; with no keys, later changes to
    // uiState.passcodeValue do not reset it, and the value survives configuration changes.
    var passcode by rememberSaveable { mutableStateOf(uiState.passcodeValue) }
    // The copy puts the locally held passcode into the state the content draws. On submit the
    // passcode is trimmed, so " 123456 " is sent as "123456".
    PasscodeScreen(
        uiState = uiState.copy(passcodeValue = passcode),
        passcodeScreenActions = PasscodeScreenActions(
            up = onCloseClick,
            contactUsAction = onContactSupportClick,
        ),
        passcodeContentActions = PasscodeContentActions(
            passcodeOnValueChange = { passcode = it },
            submitPasscodeOnClick = { onVerifyClick(passcode.trim()) },
            resendPasscodeOnclick = onResendClick,
            receiveCodeEmailClick = onUpdateVerificationMethodClick,
            resetSnackbarMessage = onSnackBarShown,
        ),
    )
}

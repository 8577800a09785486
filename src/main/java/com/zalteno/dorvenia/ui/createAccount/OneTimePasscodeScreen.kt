/*
 * Builds the one-time passcode step with Jetpack Compose: an outer screen adds a back-only top bar
 * and a loading overlay, and the inner content shows the passcode field, a submit button and a
 * resend button. The content only reads PasscodeUiState and hands every user action to
 * PasscodeContentActions or OneTimePasscodeNavActions, so each change comes back as a new uiState
 * and a recomposition. Flags in that state choose which of the certificate, duplicate-account,
 * alert or account-created overlays appear above the form. Alert text goes through ShowDialog,
 * which swaps one known key and the empty string for string resources.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SocTextButton
import com.zalteno.dorvenia.ui.core.dialog.CertificateFailureDialog
import com.zalteno.dorvenia.ui.core.dialog.DuplicateAccountDialog
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError
import com.zalteno.dorvenia.ui.login.TextFieldState
import com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeContentActions
import com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeUiState
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps the content in a Scaffold whose only top-bar action is back, and lays a loading overlay
 * over it while uiState.isLoading is true.
 */
@Composable
fun OneTimePasscodeScreen(
    uiState: PasscodeUiState,
    actions: PasscodeContentActions,
    navActions: OneTimePasscodeNavActions,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            BackOnlyTopBar(
                navActions.onBackPressed
            )
        },
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues)) {
            ContentWithLoadingOverlay(
                uiState.isLoading,
                content = {
                    OneTimePasscodeScreenContent(
                        uiState = uiState,
                        passcodeContentActions = actions,
                        navActions = navActions
                    )
                },
            )
        }
    }
}

@Composable
fun OneTimePasscodeScreenContent(
    uiState: PasscodeUiState,
    passcodeContentActions: PasscodeContentActions,
    navActions: OneTimePasscodeNavActions,
    modifier: Modifier = Modifier,
) {
    // The focus requester is remembered so the same instance survives recompositions, which also
    // keeps the LaunchedEffect key below stable.
    val passcodeFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val errorMessage = stringResource(R.string.enter_passcode_message)
    // The sheet state is passed to AccountCreatedModal and hidden again from a coroutine when that
    // modal is dismissed.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, /*This will disable dismiss support on confirmValueChange when confirmValueChange returns false*/
        confirmValueChange = { /*Always return false*/ false })
    // The scope is tied to this composable, because hide() suspends and needs a coroutine to run
    // in.
    val scope: CoroutineScope = rememberCoroutineScope()

    // Keyed on the remembered requester, so focus and the soft keyboard are requested once when
    // the content enters composition, not on every recomposition.
    LaunchedEffect(passcodeFocusRequester) {
        passcodeFocusRequester.requestFocus()
        keyboardController?.show()
    }
    if (uiState.showCertDialog) CertificateFailureDialog(dismissAction = passcodeContentActions.dismissCertDialog)

    CommonUtils.showLog(
        "==PasscodeContent", "alertMessage: ${uiState.alertMessage}, " + "isError: ${uiState.isError}, " + "passcodeValue: ${uiState.passcodeValue}"
    )

    // A null or empty alertMessage means no alert, so the dialog shows only while the state
    // carries text.
    if (!uiState.alertMessage.isNullOrEmpty()) {
        // Keyed on uiState so the lambda reads the current shouldNavBack, and the alert is cleared
        // before any back navigation so the dialog does not show again.
        val onAlertDismiss = remember(passcodeContentActions, uiState, navActions) {
            {
                passcodeContentActions.updateAlertMessage(null)
                if (uiState.shouldNavBack) navActions.onBackPressed()
            }
        }
        ShowDialog(
            msg = uiState.alertMessage,
            onDismiss = onAlertDismiss,
        )
    }
    // Each flag shows its own dialog, and the matching action clears that flag on dismiss.
    if (uiState.showDuplicateAccountDialog) DuplicateAccountDialog(dismissButtonClick = passcodeContentActions.dismissDuplicateAccountDialog)
    if (uiState.showAccountCreated) AccountCreatedModal(modalSheetState, navActions.continueToSignIn, {
        // launch returns at once, so showAccountCreated(false) runs without waiting for the hide
        // animation to finish.
        scope.launch {
            modalSheetState.hide()
        }
        passcodeContentActions.showAccountCreated(false)
    })

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.one_time_passcode_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineLarge,
        )
    
        VerticalSpacer.X24()
        Text(
            text = stringResource(R.string.one_time_passcode_desc),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        VerticalSpacer.X32()
    
        // Enter is consumed on both key down and key up, but only the down submits. For example,
        // one press gives ACTION_DOWN, which submits, then ACTION_UP, which returns true with no
        // second submit.
        val onEnter = remember(
            passcodeContentActions,
        ) {
            { event: KeyEvent ->
                when (event.nativeKeyEvent.keyCode) {
                    /* Enter */
                    android.view.KeyEvent.KEYCODE_ENTER -> {
                        if (event.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                            passcodeContentActions.submitPasscodeOnClick()
                        }
                        true
                    }
                    else -> false
                }
            }
        }
        // A polite live region lets screen readers announce changes without cutting off speech,
        // and the error semantics are added only while uiState.isError is true.
        val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(uiState, errorMessage) {
            {
                liveRegion = LiveRegionMode.Polite
                if (uiState.isError) {
                    error(errorMessage)
                }
            }
        }
        SOCTextFieldWithError(
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent { keyEvent ->
                    val isKeyDownAction =
                        keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN

                    when {
                        // Tab and arrow down both move to the next focusable element, and arrow up
                        // moves to the previous one.
                        keyEvent.key == Key.Tab && isKeyDownAction -> {
                            focusManager.moveFocus(FocusDirection.Next)
                            true
                        }

                        keyEvent.key == Key.DirectionUp && isKeyDownAction -> {
                            focusManager.moveFocus(FocusDirection.Previous)
                            true
                        }

                        keyEvent.key == Key.DirectionDown && isKeyDownAction -> {
                            focusManager.moveFocus(FocusDirection.Next)
                            true
                        }

                        else -> false
                    }
                }
                .onKeyEvent(onEnter)
                .semantics(mergeDescendants = false, properties = semanticsProperties),
            fieldName = stringResource(R.string.one_time_passcode_placeholder),
            textFieldState = TextFieldState(
                textValue = uiState.passcodeValue,
                isError = uiState.isError,
                errorMessage = if (uiState.isError) errorMessage else null,
            ),
            onValueChange = passcodeContentActions.passcodeOnValueChange,
            focusRequester = passcodeFocusRequester,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
        )
        VerticalSpacer.X32()
        // Uses the same submitPasscodeOnClick action as the Enter key, so both paths submit the
        // same way.
        PrimaryButton(
            stringRes = R.string.submit,
            onClick = passcodeContentActions.submitPasscodeOnClick,
            modifier = Modifier
                .fillMaxWidth(),
        )
        VerticalSpacer.X24()
        // Resending only calls the action. Any loading or alert that follows comes back through
        // uiState.
        SocTextButton(
            stringRes = R.string.resend_sms_passcode,
            onClick = passcodeContentActions.resendPasscodeOnclick,
        )
        VerticalSpacer.X24()
    }
}

@Composable
private fun ShowDialog(msg: String, onDismiss: () -> Unit) {
    // Maps the alert value to display text: the empty string becomes the generic error message,
    // the "otp_error" key becomes the verification-code prompt, and any other value is shown as
    // given.
    val bodyText: String =
        when (msg) {
            "" -> stringResource(R.string.generic_error_message)
            "otp_error" -> stringResource(R.string.please_enter_verification_code)
            else -> msg
        }

    // The dialog's single confirm button calls onDismiss, which is the only way the caller clears
    // the alert.
    GenericDialog(
        message = bodyText, confirmButtonClick = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    )

}

@Preview(showBackground = true)
@Composable
private fun OneTimePasscodeScreenContentPreview() {
    DorveNiaTheme {
    }
}

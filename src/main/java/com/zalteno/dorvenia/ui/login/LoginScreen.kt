/*
 * Builds the login screen with Compose. LoginScreen reads LoginUIState and turns its toast and
 * snackbar fields into one-shot side effects. It then lays out a Scaffold whose top bar, snackbar
 * host and scrolling body all send user events through LoginActions. Focus requesters, field
 * states, the keyboard controller and test tags are gathered once here and passed down to
 * LoginContent. ForgotUsernameOrPassword places two underlined text buttons side by side and adds
 * arrow-key focus movement for hardware navigation.
 */
package com.zalteno.dorvenia.ui.login

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.snackbar.ContainerColors
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHostState
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHost
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Stateless about login data: every value it shows comes from loginUIState, and every user event
 * goes out through loginActions, so a caller drives it by recomposing with a new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
fun LoginScreen(
    loginActions: LoginActions,
    loginUIState: LoginUIState,
    modifier: Modifier = Modifier
) {
    // Wrapped in remember so the snackbar queue and both focus requesters keep their identity
    // across recompositions; new instances each time would drop a visible snackbar and detach
    // focus requests from their fields.
    val snackBarHostState = remember { SocSnackbarHostState() }
    val usernameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val usernameFieldState = loginUIState.usernameField
    val passwordFieldState = loginUIState.passwordField
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current

    // Test tags are built from format string resources with a role argument, so the username and
    // password fields share one tag pattern.
    val passwordTag = stringResource(R.string.login_textfield_tag, "password")
    val usernameTag = stringResource(R.string.login_textfield_tag, "username")
    val checkboxTag = stringResource(R.string.login_checkbox_tag)
    val signInTag = stringResource(R.string.login_button_tag, "sign_in")

    // Keyed on the message text, so the effect restarts only when that value changes. A null or
    // empty message does nothing, and resetToastMessage is called only after a message has been
    // handed to showToast.
    LaunchedEffect(loginUIState.toastMessage) {
        val toastMessage = loginUIState.toastMessage
        if (!toastMessage.isNullOrEmpty()) {
            loginActions.showToast(toastMessage)
            loginActions.resetToastMessage()
        }
    }

    val snackBarType = loginUIState.snackbarType
    // Keyed on the whole snackbarType. If a new one arrives while a snackbar is showing, this
    // coroutine is cancelled and relaunched for the new value.
    LaunchedEffect(snackBarType) {
        snackBarType?.let { snackType ->
            if (snackType.message.isNotEmpty()) {
                // Called inside the effect's coroutine, so the line after it waits until this call
                // returns.
                snackBarHostState.showSnackbar(
                    message = snackType.message,
                    snackbarIcon = snackType.icon,
                    duration = snackType.duration,
                )
                // Clears the snackbar state only after showSnackbar returns; it is skipped if the
                // effect is cancelled first. An empty message is never shown and also never
                // cleared.
                loginActions.updateSnackBarMessage(null)
            }
        }
    }

    // When snackbarType is null, the host falls back to ContainerColors.Primary for its colors.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    LoginNavigationIcon(loginActions)
                },
                actions = {
                    LoginTopBarActions(
                        loginActions = loginActions,
                    )
                }
            )
        },
        snackbarHost = {
            SocSnackbarHost(
                hostState = snackBarHostState,
                colors = snackBarType?.colors ?: ContainerColors.Primary,
            )
        },
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // All focus, keyboard and tag handles are created here and passed down, so
            // LoginContent remembers none of its own.
            LoginContent(
                loginActions = loginActions,
                usernameTag = usernameTag,
                usernameFieldState = usernameFieldState,
                usernameFocusRequester = usernameFocusRequester,
                passwordTag = passwordTag,
                passwordFieldState = passwordFieldState,
                passwordFocusRequester = passwordFocusRequester,
                checkboxTag = checkboxTag,
                loginUIState = loginUIState,
                keyboard = keyboard,
                signInTag = signInTag,
                focusManager = focusManager,
            )
        }
    }
}

/**
 * Lays out the two recovery links in one row; each callback is passed straight to its button's
 * onClick.
 */
@Composable
internal fun ForgotUsernameOrPassword(
    forgotUsernameAction: () -> Unit,
    forgotPasswordAction: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val forgotUsernameTag = stringResource(R.string.login_button_tag, "forgot_username")
    val forgotPasswordTag = stringResource(R.string.login_button_tag, "forgot_password")

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights 0.45, 0.1 and 0.45 add up to 1, so the two buttons split the row equally with a
        // gap of one tenth between them.
        Column(modifier = Modifier.weight(0.45f)) {
            ForgotSomethingTextButton(
                textId = R.string.forgot_username,
                onClick = forgotUsernameAction,
                modifier = Modifier
                    .onPreviewKeyEvent {
                        // Arrow keys move focus between the login controls
                        if (it.key == Key.DirectionDown &&
                            it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN
                        ) {
                            // Only ACTION_DOWN is matched, so one press and release moves focus
                            // once rather than twice. Returning true consumes the event so no
                            // other handler also acts on it.
                            focusManager.moveFocus(FocusDirection.Next)
                            true
                        } else if (it.key == Key.DirectionUp &&
                            it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN
                        ) {
                            focusManager.moveFocus(FocusDirection.Previous)
                            true
                        } else {
                            // Any other key, and any key release, is passed on unhandled to the
                            // button.
                            false
                        }
                    }
                    .semantics {
                        testTag = forgotUsernameTag
                        // Exposes the test tag as a view resource id so UI Automator style tests
                        // can find the button.
                        testTagsAsResourceId = true
                    },
            )
        }
        Spacer(modifier = Modifier.weight(0.1f))
        Column(
            modifier = Modifier.weight(0.45f),
            horizontalAlignment = Alignment.End,
        ) {
            ForgotSomethingTextButton(
                textId = R.string.forgot_password,
                onClick = forgotPasswordAction,
                modifier = Modifier
                    .onPreviewKeyEvent {
                        // The password button handles only Up; a Down press falls through
                        // unhandled.
                        if (it.key == Key.DirectionUp &&
                            it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN
                        ) {
                            focusManager.moveFocus(FocusDirection.Previous)
                            true
                        } else {
                            false
                        }
                    }
                    .semantics {
                        testTag = forgotPasswordTag
                        testTagsAsResourceId = true
                    },
            )
        }
    }
}

/**
 * Example of the text case transform: a resource value of "FORGOT PASSWORD" is displayed as
 * "Forgot password".
 */
@Composable
private fun ForgotSomethingTextButton(
    @StringRes textId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal content padding is zero and vertical padding keeps the ButtonDefaults values, so
    // the underlined text lines up with the row edges.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        contentPadding = PaddingValues(
            start = 0.dp,
            top = ButtonDefaults.ContentPadding.calculateTopPadding(),
            end = 0.dp,
            bottom = ButtonDefaults.ContentPadding.calculateBottomPadding(),
        ),
    ) {
        // Shown in sentence case: lowercased, first letter capitalized
        Text(
            text = stringResource(textId).lowercase().replaceFirstChar { it.uppercase() },
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Renders the screen with no-op actions and a default state, so no effect fires unless the default
 * state carries a message.
 */
@Preview
@Composable
private fun LoginScreenPreview() {
    // Wrapped in the app theme so the typography and colors read from MaterialTheme match the
    // running app.
    DorveNiaTheme {
        LoginScreen(
            loginActions = LoginEmptyActions(),
            loginUIState = LoginUIState(),
        )
    }
}

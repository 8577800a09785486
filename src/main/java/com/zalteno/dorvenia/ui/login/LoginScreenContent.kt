/*
 * Builds the sign-in form as one Compose column: a title, the username and password fields, a
 * remember-username checkbox, either a loading indicator or the sign-in button, and finally the
 * forgot-username and forgot-password links. State comes in through the constructor as
 * LoginUIState, the field states and the focus requesters. User input goes out only through the
 * callbacks on LoginActions. LoginContent builds a new instance and invokes it at once, so each
 * call renders straight from its current arguments. Pressing sign-in hides the keyboard, runs the
 * action, and focuses whichever field the action's result names.
 */
package com.zalteno.dorvenia.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.ButtonStyleLoadingIndicator
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.text.CheckboxWithText
import com.zalteno.dorvenia.ui.core.text.RobotoSlabTitle
import com.zalteno.dorvenia.ui.core.textField.SocSecureTextField
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError

/**
 * Holds every input as a constructor property so invoke needs no parameters; it keeps no state of
 * its own between calls.
 */
internal class LoginScreenContent(
    private val loginActions: LoginActions,
    private val usernameTag: String,
    private val usernameFieldState: TextFieldState,
    private val usernameFocusRequester: FocusRequester,
    private val passwordTag: String,
    private val passwordFieldState: PasswordFieldState,
    private val passwordFocusRequester: FocusRequester,
    private val checkboxTag: String,
    private val loginUIState: LoginUIState,
    private val keyboard: SoftwareKeyboardController?,
    private val signInTag: String,
    private val focusManager: FocusManager
) {

    /**
     * As an operator, invoke lets a caller write LoginScreenContent(...)() and draw the form in
     * one expression.
     */
    @Composable
    operator fun invoke() {

        // imePadding adds bottom padding equal to the soft keyboard's height, which keeps the
        // fields and button above the keyboard when it opens.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
                .imePadding(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            /**
             * SPACER
             */
            Spacer(modifier = Modifier.height(32.dp))

            RobotoSlabTitle(R.string.sign_in)

            /**
             * SPACER
             */
            Spacer(modifier = Modifier.height(32.dp))

            SOCTextFieldWithError(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Marking the field as a username lets autofill services offer saved usernames
                    // here; mergeDescendants = false keeps the children's semantics separate.
                    contentType = ContentType.Username
                    testTag = usernameTag
                    // This exposes the test tag as a resource ID, so UI test tools that search by
                    // resource ID can find the field.
                    testTagsAsResourceId = true
                },
                fieldName = stringResource(R.string.username),
                textFieldState = usernameFieldState,
                onValueChange = loginActions.onUsernameValueChange,
                focusRequester = usernameFocusRequester
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The password field is the last text input, so its keyboard action is Done rather
            // than Next.
            SocSecureTextField(
                state = passwordFieldState,
                focusRequester = passwordFocusRequester,
                updatePasswordVisibility = loginActions.updatePasswordVisibility,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    testTag = passwordTag
                    testTagsAsResourceId = true
                },
                imeAction = ImeAction.Done
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The checked state is read from loginUIState.rememberUserName, and a toggle only
            // reports through the callback, so the box changes only when new state is passed in.
            CheckboxWithText(
                stringRes = R.string.remember_my_username,
                checked = loginUIState.rememberUserName,
                onCheckedChange = loginActions.onRememberUsernameChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .minimumInteractiveComponentSize()
                    // Tab moves focus on instead of being handled by the control
                    .onPreviewKeyEvent { keyEvent ->
                        if (keyEvent.key == Key.Tab && keyEvent.type == KeyEventType.KeyDown) {
                            // Only KeyDown is matched, so one Tab press moves focus once; the
                            // matching key-up falls through to the false branch.
                            focusManager.moveFocus(FocusDirection.Next)
                            // Returning true consumes the event, so the checkbox never sees the
                            // Tab.
                            true
                        } else {
                            false
                        }
                    }
                    .semantics(mergeDescendants = false) {
                        testTag = checkboxTag
                        testTagsAsResourceId = true
                    },
            )

            Spacer(modifier = Modifier.height(12.dp))

            /**
             * SHOWS BUTTON OR LOADING INDICATOR
             */
            if (loginUIState.isLoading) {

                // While isLoading is true the sign-in button is not composed, so it cannot be
                // pressed again until loading ends.
                ButtonStyleLoadingIndicator()

            } else {

                // The remembered lambda stays the same instance across recompositions until
                // keyboard or loginActions changes.
                val onSignInAction: () -> Unit = remember(keyboard, loginActions) {
                    {
                        // The keyboard controller may be null, and then this step is skipped;
                        // otherwise the keyboard hides before the action runs.
                        keyboard?.hide()
                        // The action's result picks the focus target: for example, if it returns
                        // FieldToFocus.Password, the password field takes focus so the user lands
                        // on it. Any other result leaves focus where it is.
                        when (loginActions.signInAction()) {
                            FieldToFocus.Username -> {
                                usernameFocusRequester.requestFocus()
                            }
                            FieldToFocus.Password -> {
                                passwordFocusRequester.requestFocus()
                            }
                            else -> {
                            }
                        }
                    }
                }

                // The button's click runs the remembered lambda built above.
                PrimaryButton(
                    stringRes = R.string.sign_in,
                    onClick = onSignInAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        // Tab moves focus on instead of being handled by the button
                        .onPreviewKeyEvent { keyEvent ->
                            if (keyEvent.key == Key.Tab && keyEvent.type == KeyEventType.KeyDown) {
                                // The sign-in button handles Tab the same way as the checkbox, so
                                // keyboard users can tab on to the links below.
                                focusManager.moveFocus(FocusDirection.Next)
                                true
                            } else {
                                false
                            }
                        }
                        .semantics(mergeDescendants = false) {
                            testTag = signInTag
                            testTagsAsResourceId = true
                        }
                )

            }

            // The forgot links below are drawn in both branches, so they stay available during
            // loading too.
            Spacer(modifier = Modifier.height(16.dp))

            // Forgot username or password
            ForgotUsernameOrPassword(loginActions.forgotUsernameAction, loginActions.forgotPasswordAction)
        }
    }
}

/**
 * The sign-in form inside LoginScreen's scaffold, drawn by LoginScreenContent.
 */
@Composable
internal fun LoginContent(
    loginActions: LoginActions,
    usernameTag: String,
    usernameFieldState: TextFieldState,
    usernameFocusRequester: FocusRequester,
    passwordTag: String,
    passwordFieldState: PasswordFieldState,
    passwordFocusRequester: FocusRequester,
    checkboxTag: String,
    loginUIState: LoginUIState,
    keyboard: SoftwareKeyboardController?,
    signInTag: String,
    focusManager: FocusManager,
) {
    // The trailing () calls invoke on the new instance, which draws the form.
    LoginScreenContent(
        loginActions, usernameTag, usernameFieldState, usernameFocusRequester, passwordTag,
        passwordFieldState, passwordFocusRequester, checkboxTag, loginUIState, keyboard, signInTag,
        focusManager
    )()
}

/*
 * Shows the passcode entry screen. All values come from PasscodeUiState, and every user action
 * goes out through the PasscodeContentActions callbacks; the only state kept here is whether the
 * field has focus, which styles its label. One effect shows a snackbar whenever
 * uiState.snackbarType is set and then asks the actions to reset it. Another effect, run once on
 * entry, focuses the field and opens the keyboard when onloadFocus is true. Typed digits and SMS
 * autofill both go to passcodeOnValueChange, and Enter and the submit button both call
 * submitPasscodeOnClick.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.ButtonStyleLoadingIndicator
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.modifier.AutoFillRequestHandler
import com.zalteno.dorvenia.ui.core.modifier.connectNode
import com.zalteno.dorvenia.ui.core.modifier.defaultFocusChangeAutoFill
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHostState
import com.zalteno.dorvenia.ui.core.text.RobotoSlabSubTitle
import com.zalteno.dorvenia.ui.core.text.RobotoSlabTitle
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.textFieldBackgroundErrorColor
import com.zalteno.dorvenia.ui.theme.textFieldTextColor
import com.zalteno.dorvenia.ui.theme.textFieldTextErrorColor

@Composable
fun PasscodeContent(
    uiState: PasscodeUiState,
    passcodeContentActions: PasscodeContentActions,
    snackBarHostState: SocSnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Remembered so the TextField keeps the same requester across recompositions. It also serves
    // as the key of the onload effect below, and since it never changes, that effect runs only
    // once per entry into composition.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read here, not inside the lambdas, because the semantics block is not composable and cannot
    // call stringResource. This lets the semantics error and the supporting text share one string.
    val errorMessage = stringResource(R.string.enter_passcode_message)
    // Saved across configuration changes such as rotation, so the label keeps its focused colour
    // and small size.
    var haveFocus by rememberSaveable { mutableStateOf(false) }
    val passcodeTag = stringResource(R.string.passcode_textfield_tag)
    val submitButtonTag = stringResource(R.string.submit_passcode_button_tag)
    val resendButtonTag = stringResource(R.string.resend_passcode_button_tag)

    // Restarts each time snackbarType changes, and a null value does nothing. resetSnackbarMessage
    // runs only after showSnackbar returns, so if the effect is cancelled first, the reset is
    // skipped.
    LaunchedEffect(uiState.snackbarType) {
        uiState.snackbarType?.let {
            snackBarHostState.showSnackbar(it.message, it.icon, duration = it.duration)
            passcodeContentActions.resetSnackbarMessage()
        }
    }

    // onloadFocus is read only when this effect first starts; later changes to it do not re-run
    // the effect. The keyboard is shown explicitly. If no keyboard controller is present, only
    // focus moves.
    LaunchedEffect(focusRequester) {
        if (uiState.onloadFocus) {
            focusRequester.requestFocus()
            keyboardController?.show()
            passcodeContentActions.resetOnloadFocus()
        }
    }

    // Scrolls vertically, so the content stays reachable when it is taller than the space it gets.
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {

        Spacer(modifier = Modifier.height(32.dp))
        RobotoSlabTitle(R.string.passcode_title)
        Spacer(modifier = Modifier.height(24.dp))
        RobotoSlabSubTitle(R.string.passcode_message)
        Spacer(modifier = Modifier.height(32.dp))

        // Created on every recomposition. It passes the SMS one-time-code autofill type and the
        // same value callback that typing uses, so an autofilled code reaches the state the same
        // way typed input does.
        val autoFillRequestHandler =
            AutoFillRequestHandler(
                listOf(AutofillType.SmsOtpCode), passcodeContentActions.passcodeOnValueChange
            )

        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .connectNode(autoFillRequestHandler)
                .defaultFocusChangeAutoFill(autoFillRequestHandler)
                .focusRequester(focusRequester)
                .onFocusEvent {
                    // Set on each focus event. The label reads it for its colour and its size,
                    // which is 16sp when unfocused and empty and 12sp otherwise.
                    haveFocus = it.isFocused
                }
                .onPreviewKeyEvent {
                    // The preview handler sees key events before the text field does. It consumes
                    // only key-down of Tab, Up and Down to move focus. Key-up of those keys and
                    // every other key return false, so digits and Backspace still reach the field.
                    when {
                        it.key == Key.Tab && it.nativeKeyEvent.action == NativeKeyEvent.ACTION_DOWN -> {
                            focusManager.moveFocus(FocusDirection.Next)
                            true
                        }

                        // Up goes to the previous focusable element, while Down and Tab go to the
                        // next.
                        it.key == Key.DirectionUp && it.nativeKeyEvent.action == NativeKeyEvent.ACTION_DOWN -> {
                            focusManager.moveFocus(FocusDirection.Previous)
                            true
                        }

                        it.key == Key.DirectionDown && it.nativeKeyEvent.action == NativeKeyEvent.ACTION_DOWN -> {
                            focusManager.moveFocus(FocusDirection.Next)
                            true
                        }

                        else -> {
                            false
                        }
                    }
                }.onKeyEvent {
                    // Enter key submits the passcode
                    if (it.nativeKeyEvent.keyCode == 66) {
                        // Both actions are consumed, but only key-down submits, so one press
                        // submits once.
                        if (it.nativeKeyEvent.action == NativeKeyEvent.ACTION_DOWN) {
                            passcodeContentActions.submitPasscodeOnClick()
                        }
                        true
                    } else {
                        false
                    }
                }.semantics {
                    // A polite live region lets accessibility services announce changes, such as
                    // the error appearing, without cutting off current speech.
                    liveRegion = LiveRegionMode.Polite
                    // The error semantic is set only while isError is true, so screen readers
                    // report the field as invalid using the same text as the supporting line.
                    if (uiState.isError) {
                        error(errorMessage)
                    }
                    testTag = passcodeTag
                    // Exposes the test tag as a resource id, so UI Automator tests can find the
                    // field.
                    testTagsAsResourceId = true
                },
            value = uiState.passcodeValue,
            onValueChange = passcodeContentActions.passcodeOnValueChange,
            enabled = true,
            readOnly = false,
            label = {
                Text(
                    text = stringResource(R.string.enter_passcode_textField_label),
                    color =   if (uiState.isError) textFieldTextErrorColor else if (haveFocus) md_theme_light_primary else textFieldTextColor,
                    fontSize = if (!haveFocus && uiState.passcodeValue.isEmpty()) 16.sp else 12.sp,
                    fontWeight = FontWeight.Normal
                )
            },
            supportingText = {
                Text(
                    text = if (uiState.isError) errorMessage else ""
                )
            },
            isError = uiState.isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                errorContainerColor = textFieldBackgroundErrorColor,
                errorSupportingTextColor = textFieldTextErrorColor
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // While loading, the indicator replaces the button entirely, so it cannot be tapped twice.
        // The Enter key handler above calls submitPasscodeOnClick without checking isLoading.
        if (uiState.isLoading) ButtonStyleLoadingIndicator()
        else PrimaryButton(R.string.submit,
            passcodeContentActions.submitPasscodeOnClick,
            Modifier
                .fillMaxWidth()
                .semantics {
                    testTag = submitButtonTag
                    testTagsAsResourceId = true
                })

        Spacer(modifier = Modifier.height(24.dp))

        // SpaceBetween puts resend at the start and the email button at the end. When the email
        // button is hidden, resend stays at the start.
        Row(verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()) {
            // Resend is always shown and forwards the tap to resendPasscodeOnclick with no local
            // guard.
            TextButton(
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier.semantics {
                    testTag = resendButtonTag
                    testTagsAsResourceId = true
                },
                onClick = passcodeContentActions.resendPasscodeOnclick,
            ) {
                Text(
                    text = stringResource(id = R.string.resend_text),
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            }
            // The email option appears only when showReceiveEmailButton is true. It uses the same
            // test tag as the resend button, so a lookup by that tag finds two nodes while it is
            // visible.
            if(uiState.showReceiveEmailButton)
                TextButton(
                    shape = RoundedCornerShape(4.dp),
                    modifier = Modifier.semantics {
                        testTag = resendButtonTag
                        testTagsAsResourceId = true
                    },
                      onClick = passcodeContentActions.receiveCodeEmailClick) {
                    Text(
                        text = stringResource(id = R.string.passcode_receive_email_button_submit),
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                }
        }

        // Bottom spacing so the last buttons are not flush with the end of the scrollable area.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

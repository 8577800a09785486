/*
 * Renders a form for recovering a forgotten username: a top bar with back and help buttons, a
 * heading with an explanation, a driver license or ID field, an email field and a submit button.
 * All displayed state arrives through ForgotUsernameUiState, and every user event leaves through
 * ForgotUsernameActions. The screen itself holds only focus requesters, the bottom sheet state and
 * an email autofill handler. Submitting hides the keyboard, calls submitAction and moves focus to
 * whichever field its result names. While the state carries a success message, a modal bottom
 * sheet shows it, and closing that sheet calls dismissSuccessBottomSheet.
 */
package com.zalteno.dorvenia.ui.forgotUserName

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.ButtonStyleLoadingIndicator
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.layout.BottomSheetContentLayout
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.core.modifier.AutoFillRequestHandler
import com.zalteno.dorvenia.ui.core.modifier.connectNode
import com.zalteno.dorvenia.ui.core.modifier.defaultFocusChangeAutoFill
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun ForgotUsernameScreen(
    uiState: ForgotUsernameUiState,
    forgotUsernameActions: ForgotUsernameActions,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val driverLicenseFieldFocusRequester = remember { FocusRequester() }
    val emailFieldFocusRequester = remember { FocusRequester() }

    // createRefs returns a factory whose first destructured component is one FocusRequester, used
    // here only for the back button.
    val (backButtonFocusRequester) = remember { FocusRequester.createRefs() }
    val onEmailValueChange = forgotUsernameActions.onEmailValueChange
    // Autofilled email text goes into the same onEmailValueChange callback as typed text, so both
    // reach the state the same way.
    val autoFillNode = AutoFillRequestHandler(
        autofillTypes = listOf(AutofillType.EmailAddress),
        onFill = onEmailValueChange,
    )
    // The sheet state is created at screen level rather than inside the success branch, so it is
    // remembered whether or not the sheet is currently shown.
    val bottomSheetState = rememberModalBottomSheetState()

    // Keyed on Unit, this runs once when the screen enters composition, so initial focus lands on
    // the back button and is not requested again on recomposition.
    LaunchedEffect(Unit) {
        backButtonFocusRequester.requestFocus()
    }

    // The sheet exists in composition only while successMessage is non-null, so it disappears once
    // the dismiss action leads to a state without a message.
    uiState.successMessage?.let { successMessage ->
        val dismissAction = remember(forgotUsernameActions) {
            {
                forgotUsernameActions.dismissSuccessBottomSheet()
            }
        }
        SuccessBottomSheet(
            successMessage = successMessage,
            dismissAction = dismissAction,
            sheetState = bottomSheetState,
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    BackIconButton(
                        onClick = forgotUsernameActions.up,
                        modifier = Modifier.focusRequester(backButtonFocusRequester),
                    )
                },
                actions = {
                    QuestionMarkIconButton(onClick = forgotUsernameActions.contactUsAction)
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp)
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer.X32()
                Text(
                    text = stringResource(R.string.forgot_username_title),
                    modifier =
                        Modifier.semantics {
                            // Marking the title as a heading lets accessibility services jump to
                            // it as a section start.
                            heading()
                        },
                    style = MaterialTheme.typography.headlineLarge,
                )
                VerticalSpacer.X24()
                Text(
                    text = stringResource(R.string.msg_forgot_username_info),
                    style = MaterialTheme.typography.bodyLarge,
                )
                VerticalSpacer.X32()
                // A numeric keyboard is requested and the Next IME action is set, so the
                // keyboard's action key suggests moving on to the email field.
                SOCTextFieldWithError(
                    fieldName = stringResource(R.string.driver_license_or_id_number),
                    textFieldState = uiState.driverLicenseField,
                    onValueChange = forgotUsernameActions.onDriverLicenseValueChange,
                    focusRequester = driverLicenseFieldFocusRequester,
                    keyboardOptions =
                        KeyboardOptions.Default.copy(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                        ),
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The autofill handler is connected through this field's modifier chain, and the
                // Done IME action marks it as the form's last field.
                SOCTextFieldWithError(
                    modifier =
                        Modifier
                            .connectNode(autoFillNode)
                            .defaultFocusChangeAutoFill(autoFillNode),
                    fieldName = stringResource(R.string.email_address),
                    textFieldState = uiState.emailField,
                    onValueChange = forgotUsernameActions.onEmailValueChange,
                    focusRequester = emailFieldFocusRequester,
                    keyboardOptions =
                        KeyboardOptions.Default.copy(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done,
                        ),
                )
                Spacer(modifier = Modifier.height(12.dp))
                // While loading, the indicator replaces the button, so submit cannot be pressed
                // again until isLoading is false.
                if (uiState.isLoading) {
                    ButtonStyleLoadingIndicator()
                } else {
                    // The focus requesters are not remember keys because they are themselves
                    // remembered and do not change between recompositions.
                    val submitOnClick: () -> Unit =
                        remember(keyboardController, forgotUsernameActions) {
                            {
                                // The keyboard is hidden before submitAction runs. Results other
                                // than DriverLicense or Email fall to the empty else branch and
                                // leave focus where it was.
                                keyboardController?.hide()
                                // Move focus to the field the submit action reports as needing attention
                                when (forgotUsernameActions.submitAction()) {
                                    ForgotUsernameFieldToFocus.DriverLicense -> driverLicenseFieldFocusRequester.requestFocus()
                                    ForgotUsernameFieldToFocus.Email -> emailFieldFocusRequester.requestFocus()
                                    else -> {}
                                }
                            }
                        }
                    PrimaryButton(
                        stringRes = R.string.submit,
                        onClick = submitOnClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
    )
}

/**
 * Shows the success message in a modal sheet with no drag handle and an empty icon slot. The same
 * dismissAction handles both a dismiss request on the sheet and the OK button.
 */
@Composable
private fun SuccessBottomSheet(
    successMessage: String,
    dismissAction: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
) {
    SocModalBottomSheet(
        onDismissRequest = dismissAction,
        modifier = modifier,
        sheetState = sheetState,
        dragHandle = {},
    ) {
        BottomSheetContentLayout(
            imageIcon = {},
            titleRes = R.string.thanks,
            descriptionMessage = successMessage,
            primaryButtonRes = R.string.ok,
            primaryButtonAction = dismissAction,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ForgotUsernameScreenPreview() {
    // The preview draws only the empty theme wrapper and does not render the screen.
    DorveNiaTheme { }
}

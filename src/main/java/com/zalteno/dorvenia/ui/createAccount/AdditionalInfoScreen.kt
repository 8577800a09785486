/*
 * Shows one step of account creation, with only the inputs whose keys appear in
 * uiState.requiredFields: email, phone, username, password and SSN, each paired with a confirm
 * field except username and SSN. AdditionalInfoScreen handles the screen-level pieces: an
 * analytics event, the account-created bottom sheet, the certificate and alert dialogs, and a
 * scaffold with a back-only top bar. It passes the form body to AdditionalInfoScreenContent.
 * Values come in through CreateAccountLoginInfoUiState, and field edits and button presses go out
 * through CreateAccountLoginInfoActions or AdditionalInfoNavActions. The composables keep only
 * focus, scroll and sheet state, and the state moves focus by changing focusField or focusKey.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.RequiredField
import com.zalteno.dorvenia.ui.core.NanpVisualTransformation
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SocTextButton
import com.zalteno.dorvenia.ui.core.dialog.CertificateFailureDialog
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.textField.SocSecureTextField
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. continueToSignIn sets what the account-created sheet leads to
 * and the text it shows. By default it is false, which picks the continue-to-home flow.
 */
@Composable
fun AdditionalInfoScreen(
    uiState: CreateAccountLoginInfoUiState,
    actions: CreateAccountLoginInfoActions,
    navActions: AdditionalInfoNavActions,
    continueToSignIn: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Created here rather than in the content so one requester serves two places. The top bar's
    // back button and the submit button's focus chain both use it.
    val backButton = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true makes the sheet open straight to its full height, never a half
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so it runs once each time the screen enters composition. It reads
    // requiredFields from that moment only, and later changes are not logged again. The keys are
    // joined with commas, so keys a and b are sent as "a,b".
    LaunchedEffect(Unit) {
        CommonUtils.logFirebaseEvent(
            "CIAM_additional_info_display",
            Pair("fields", uiState.requiredFields.joinToString(","))
        )
    }

    // The sheet stays in the tree while showAccountCreated is true. continueToSignIn picks the
    // callback, description and button text as one set. The title is the same in both cases.
    if (uiState.showAccountCreated) {
        val onContinue = if (continueToSignIn) navActions.onContinueToSignIn else navActions.onContinueToHome
        val subtitle = if (continueToSignIn) R.string.account_created_modal_desc else R.string.account_finished_modal_desc
        val buttonText = if (continueToSignIn) R.string.account_created_modal_button_text else R.string.continue_

        // onDismissRequest only hides the sheet through the coroutine scope. It does not clear
        // showAccountCreated, so the sheet stays composed until the state changes it.
        AccountCreatedModal(
            state = sheetState,
            onContinue = onContinue,
            onDismissRequest = { scope.launch { sheetState.hide() } },
            title = R.string.account_finished_modal_title,
            description = subtitle,
            buttonText = buttonText
        )
    }

    if (uiState.showCertDialog) {
        // remember(actions) keeps the same dismiss lambda across recompositions and rebuilds it
        // only if actions changes. Dismissing sets showCertDialog back to false.
        CertificateFailureDialog(dismissAction = remember(actions) { { actions.updateShowCertDialog(false) } })
    }
    // The alert shows whenever alertMessage is not null, and dismissing it resets the message to
    // null. shouldNavOnDismiss and navToOtp let ShowAlert navigate on dismissal.
    uiState.alertMessage?.let {
        ShowAlert(
            onDismiss = remember(actions) { { actions.updateAlertMessage(null) } },
            navToPasscode = navActions.navToOtp,
            message = it,
            shouldNavOnDismiss = uiState.shouldNavOnDismiss
        )
    }

    // The scaffold's inner padding keeps the content clear of the top bar. The 24.dp horizontal
    // padding is added on top of it.
    Scaffold(
        modifier = modifier,
        topBar = { BackOnlyTopBar(onBackPressed = navActions.onBackPressed, requester = backButton) }
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues).padding(horizontal = 24.dp)) {
            // The overlay is driven only by uiState.isLoading. The form stays composed under it.
            ContentWithLoadingOverlay(
                isLoading = uiState.isLoading,
                content = {
                AdditionalInfoScreenContent(uiState = uiState, actions = actions, navActions = navActions, backButtonFocusRequester = backButton)
            })
        }
    }
}


/**
 * Builds the scrollable form and the error dialog. The back-button requester is passed in so the
 * last focusable element can point to it.
 */
@Composable
private fun AdditionalInfoScreenContent(
    uiState: CreateAccountLoginInfoUiState,
    actions: CreateAccountLoginInfoActions,
    navActions: AdditionalInfoNavActions,
    backButtonFocusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    // There is one requester per possible field, and all of them are remembered even if the field
    // is hidden. A requester is only attached when its field is composed below.
    val emailFocusRequester = remember { FocusRequester() }
    val confirmEmailFocusRequester = remember { FocusRequester() }
    val phoneNumberFocusRequester = remember { FocusRequester() }
    val confirmPhoneNumberFocusRequester = remember { FocusRequester() }
    val usernameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val confirmPasswordFocusRequester = remember { FocusRequester() }
    val ssnField = remember { FocusRequester() }
    // Each flag checks whether the field's key is in requiredFields. The same flags control both
    // what is drawn and which focus requests the effect below may make.
    val showEmail = uiState.requiredFields.contains(RequiredField.EMAIL.key)
    val showPhone = uiState.requiredFields.contains(RequiredField.CELL_NUMBER.key)
    val showUsername = uiState.requiredFields.contains(RequiredField.USERNAME.key)
    val showPassword = uiState.requiredFields.contains(RequiredField.PASSWORD.key)
    val showSsnField = uiState.requiredFields.contains(RequiredField.SSN_OR_DOCUMENT.key)
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Resolved once and reused as the default supporting text under every input.
    val requiredFieldIndicator = stringResource(R.string.required_field_indicator)

    // Keyed on focusField and focusKey together. Changing focusKey alone asks for the same field
    // again and re-runs the effect. Each branch checks its show flag, because calling requestFocus
    // on a requester that is not attached to a composed node throws in Compose.
    LaunchedEffect(uiState.focusField, uiState.focusKey) {
        when (uiState.focusField) {
            FieldType.EMAIL -> {
                if (showEmail) emailFocusRequester.requestFocus()
            }
            FieldType.CONFIRM_EMAIL -> {
                if (showEmail) confirmEmailFocusRequester.requestFocus()
            }
            FieldType.PHONE_NUMBER -> {
                if (showPhone) phoneNumberFocusRequester.requestFocus()
            }
            FieldType.CONFIRM_PHONE_NUMBER -> {
                if (showPhone) confirmPhoneNumberFocusRequester.requestFocus()
            }
            FieldType.USERNAME -> {
                if (showUsername) usernameFocusRequester.requestFocus()
            }
            FieldType.PASSWORD -> {
                if (showPassword) passwordFocusRequester.requestFocus()
            }
            FieldType.CONFIRM_PASSWORD -> {
                if (showPassword) confirmPasswordFocusRequester.requestFocus()
            }
            FieldType.SSN -> {
                if (showSsnField) ssnField.requestFocus()
            }
            else -> {
                // Any other focusField value clears focus, which also hides the keyboard.
                focusManager.clearFocus()
            }
        }
    }

    // The dialog shows the terms message when terms are unchecked and the username-requirements
    // message otherwise. Dismissing it sets showErrorDialog to false.
    if (uiState.showErrorDialog) {
        ErrorDialog(isTermsError = !uiState.isTermsChecked, onDismiss = remember(actions) { { actions.updateShowErrorDialog(false) } })
    }

    // imePadding comes before verticalScroll, so the scroll area shrinks above the keyboard and
    // lower fields can still be scrolled into view. Tapping empty space clears focus.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()  // adds padding only when the IME is visible
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                detectTapGestures {
                    focusManager.clearFocus()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.additional_info_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineLarge
        )
        VerticalSpacer.X24()
        // The email and confirm-email fields always appear together, and each reports through its
        // own action.
        if (showEmail) {
            SOCTextFieldWithError(
                fieldName = stringResource(id = R.string.email_field_label),
                textFieldState = uiState.emailState,
                onValueChange = actions.onEmailValueChange,
                focusRequester = emailFocusRequester,
                defaultSupportingText = requiredFieldIndicator
            )
            VerticalSpacer.X16()
            SOCTextFieldWithError(
                fieldName = stringResource(id = R.string.confirm_email_field_label),
                textFieldState = uiState.confirmEmailState,
                onValueChange = actions.onConfirmEmailValueChange,
                focusRequester = confirmEmailFocusRequester,
                defaultSupportingText = requiredFieldIndicator
            )
            VerticalSpacer.X16()
        }

        // Both phone fields use a number keyboard with autocorrect off. NanpVisualTransformation
        // changes only how the digits are displayed, not the value kept in the field state.
        if (showPhone) {
            SOCTextFieldWithError(
                fieldName = stringResource(id = R.string.mobile_phone_number_field_label),
                textFieldState = uiState.phoneNumberState,
                onValueChange = actions.onPhoneNumberValueChange,
                focusRequester = phoneNumberFocusRequester,
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                defaultSupportingText = requiredFieldIndicator,
                visualTransformation = NanpVisualTransformation()
            )
            VerticalSpacer.X16()
            SOCTextFieldWithError(
                fieldName = stringResource(id = R.string.confirm_mobile_phone_number_field_label),
                textFieldState = uiState.confirmPhoneNumberState,
                onValueChange = actions.onConfirmPhoneNumberValueChange,
                focusRequester = confirmPhoneNumberFocusRequester,
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                defaultSupportingText = requiredFieldIndicator,
                visualTransformation = NanpVisualTransformation()
            )
            VerticalSpacer.X16()
        }

        // Username is a single field with no confirm partner.
        if (showUsername) {
            SOCTextFieldWithError(
                fieldName = stringResource(id = R.string.username_field_label),
                textFieldState = uiState.usernameState,
                onValueChange = actions.onUsernameValueChange,
                focusRequester = usernameFocusRequester,
                defaultSupportingText = requiredFieldIndicator
            )

            VerticalSpacer.X16()
        }

        // Each secure field has its own visibility toggle action. That lets the password and its
        // confirmation be shown or hidden on their own.
        if (showPassword) {
            SocSecureTextField(
                state = uiState.passwordState,
                focusRequester = passwordFocusRequester,
                updatePasswordVisibility = actions.updatePasswordVisibility,
                imeAction = ImeAction.Next,
                defaultSupportingText = requiredFieldIndicator,
                fieldName = stringResource(id = R.string.password_field_label)
            )
            VerticalSpacer.X16()
            SocSecureTextField(
                state = uiState.confirmPasswordState,
                focusRequester = confirmPasswordFocusRequester,
                updatePasswordVisibility = actions.updateConfirmPasswordVisibility,
                imeAction = ImeAction.Next,
                defaultSupportingText = requiredFieldIndicator,
                fieldName = stringResource(id = R.string.confirm_password_field_label)
            )
            VerticalSpacer.X16()
            // The requirements text is shown only with the password fields and sits between them
            // and the next section.
            Text(
                text = stringResource(R.string.password_requirements_full),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall
            )
            VerticalSpacer.X24()
        }

        // ImeAction.Done is used here, unlike the Next on the fields above. This is because the
        // SSN field comes last among the text inputs.
        if (showSsnField) {
            SOCTextFieldWithError(
                fieldName = stringResource(id = R.string.ssn_itin_field_label),
                textFieldState = uiState.ssnState,
                onValueChange = actions.onSsnValueChange,
                focusRequester = ssnField,
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                defaultSupportingText = requiredFieldIndicator
            )
            // Sends the context and the nav callback to actions.onNoSsnPressed. That action
            // decides whether and when to navigate.
            SocTextButton(
                R.string.no_ssn,
                onClick = {
                    actions.onNoSsnPressed(context, navActions.onNoSsnPressed)
                }
            )
        }
        VerticalSpacer.X40()
        // Submission goes through actions.onSubmit with the context. Results come back as state
        // such as alertMessage, showErrorDialog or showAccountCreated.
        PrimaryButton(
            R.string.create_an_account_button_text,
            onClick = {
                actions.onSubmit(context)
            },
            modifier = Modifier.fillMaxWidth()
                .focusProperties { next = backButtonFocusRequester }
        )
        VerticalSpacer.X24()
    }
}

@Preview
@Composable
private fun AdditionalInfoScreenPreview() {
    DorveNiaTheme {
    }
}

/**
 * Picks one of two messages from isTermsError. The confirm button only calls onDismiss, which by
 * default does nothing.
 */
@Composable
private fun ErrorDialog(
    isTermsError: Boolean,
    onDismiss: () -> Unit = {}
) {
    val mainMessage = stringResource(
        if (isTermsError)
            R.string.please_review_terms_of_service
        else
            R.string.username_requirements
    )

    GenericDialog(
        message = mainMessage,
        confirmButtonClick = onDismiss
    )
}

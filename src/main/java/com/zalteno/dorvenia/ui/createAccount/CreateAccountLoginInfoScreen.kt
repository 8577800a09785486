/*
 * Renders the account-creation form: a scaffold with a back-only top bar holds a scrolling column
 * of email, phone, username, password and SSN/ITIN fields, a terms checkbox and a submit button.
 * Field values, flags and messages come from CreateAccountLoginInfoUiState. Edits and presses go
 * out through CreateAccountLoginInfoActions or CreateAccountLoginInfoNavActions, so the
 * composables keep little state of their own beyond remembered focus requesters, scroll state and
 * an interaction source. The same state drives the overlays: a certificate-failure dialog, an
 * alert that may navigate on dismissal, an error dialog and a loading overlay. Each overlay closes
 * by writing its flag or message back through an action. Focus moves when focusField or focusKey
 * in the state changes.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.NanpVisualTransformation
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SocTextButton
import com.zalteno.dorvenia.ui.core.dialog.CertificateFailureDialog
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.textField.SocSecureTextField
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Centered app bar with an empty title and only a back button; when a requester is given it is
 * attached to the button so other composables can send focus there, as the submit button's
 * focusProperties does.
 */
@Composable
fun BackOnlyTopBar(
    onBackPressed: () -> Unit,
    requester: FocusRequester? = null
) {
    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = {
            BackIconButton(
                onBackPressed,
                if (requester != null) {
                    Modifier.focusRequester(requester)
                } else {
                    Modifier
                }
            )
        },
    )
}

/**
 * Bordered row with a checkbox and a label whose trailing linkText part is a clickable URL link.
 * The checkbox result goes straight to onCheckedChange, and the default colors come from the
 * current theme.
 */
@Composable
fun CheckboxWithAnnotatedText(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String,
    linkText: String,
    linkUrl: String,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    linkColor: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true
) {
    // remember keeps one interaction source across recompositions; a new one on each pass would
    // drop any interaction the checkbox is tracking.
    val interactionSource = remember { MutableInteractionSource() }
    val annotatedText = buildAnnotatedString {
        append(text)
        append(" ")
        val linkInitStart = length
        val linkInitEnd = linkInitStart + linkText.length
        append(linkText)

        // Only the link text opens the URL
        addLink(
            LinkAnnotation.Url(
                linkUrl,
                styles = TextLinkStyles(
                    SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
            start = linkInitStart,
            end = linkInitEnd
        )
    }

    // The border and background use fixed colors rather than theme colors, so they do not follow
    // the color scheme. mergeDescendants lets accessibility services treat the checkbox and its
    // label as one element.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFDCDDDE), RoundedCornerShape(4.dp))
            .background(Color(0xFFFAFAFA))
            .semantics(
                mergeDescendants = true
            ) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // testTagsAsResourceId exposes this tag as a view resource id, so UI tools outside Compose
        // tests can also locate the checkbox.
        val checkboxTag = "create_account_tos_checkbox"
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .semantics(
                    mergeDescendants = false
                ) {
                    testTag = checkboxTag
                    testTagsAsResourceId = true
                },
            enabled = enabled,
            interactionSource = interactionSource
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = annotatedText,
            color = textColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Shows whatever dialogs the state asks for, then lays out the scaffold whose content is wrapped
 * with the isLoading flag. The back button's focus requester is created here and passed both to
 * the top bar and to the content, so the submit button can route backward focus to it.
 */
@Composable
fun CreateAccountLoginInfoScreen(
    uiState: CreateAccountLoginInfoUiState,
    actions: CreateAccountLoginInfoActions,
    navActions: CreateAccountLoginInfoNavActions,
    modifier: Modifier = Modifier
) {

    val backButtonFocusRequester = remember { FocusRequester() }

    // The dialog stays up while showCertDialog is true; its dismiss callback clears the flag
    // through the action, which removes it on the next recomposition.
    if (uiState.showCertDialog) {
        CertificateFailureDialog({
            actions.updateShowCertDialog(false)
        })
    }

    // A non-null alertMessage shows the alert. Dismissing it sets the message back to null, and
    // when shouldNavOnDismiss is also set the OTP navigation runs after that.
    uiState.alertMessage?.let {
        ShowAlert(
            {
                actions.updateAlertMessage(null)
            },
            uiState.shouldNavOnDismiss,
            it, navActions.navToOtp
        )
    }

    // The scaffold's inner padding is applied first so the content clears the top bar, then a
    // fixed 24dp horizontal margin is added inside it.
    Scaffold(
        modifier = modifier,
        topBar = {
            BackOnlyTopBar(
                navActions.onBackPressed,
                backButtonFocusRequester
            )
        }
    ) { padding ->
        Surface(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 24.dp)
        ) {
            ContentWithLoadingOverlay(uiState.isLoading, {
                CreateAccountLoginInfoScreenContent(
                    uiState,
                    actions,
                    navActions,
                    backButtonFocusRequester
                )
            })
        }
    }
}

/**
 * Builds the form column. Each field owns a remembered FocusRequester that the focus effect uses
 * to move the cursor to the field named by uiState.focusField. The column scrolls, makes room for
 * the keyboard and clears focus when empty space is tapped.
 */
@Composable
internal fun CreateAccountLoginInfoScreenContent(
    uiState: CreateAccountLoginInfoUiState,
    actions: CreateAccountLoginInfoActions,
    navActions: CreateAccountLoginInfoNavActions,
    backButtonFocusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {

    // Read once and reused as the supporting text under every required field.
    val requiredText = stringResource(R.string.required_field_indicator)
    val emailFocusRequester = remember { FocusRequester() }
    val usernameFocusRequester = remember { FocusRequester() }
    val confirmEmailFocusRequester = remember { FocusRequester() }
    val phoneNumberFocusRequester = remember { FocusRequester() }
    val confirmPhoneNumberFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val confirmPasswordFocusRequester = remember { FocusRequester() }
    val ssnFocusRequester = remember { FocusRequester() }

    // region Layout state
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // endregion

    // region effects
    // Move focus to specified field
    LaunchedEffect(uiState.focusField, uiState.focusKey) {
        // The effect restarts whenever focusField or focusKey changes, so changing focusKey alone
        // requests focus again on the same field. Any value without a branch here clears focus
        // instead.
        when (uiState.focusField) {
            FieldType.EMAIL -> emailFocusRequester.requestFocus()
            FieldType.PHONE_NUMBER -> phoneNumberFocusRequester.requestFocus()
            FieldType.USERNAME -> usernameFocusRequester.requestFocus()
            FieldType.PASSWORD -> passwordFocusRequester.requestFocus()
            FieldType.CONFIRM_PASSWORD -> confirmPasswordFocusRequester.requestFocus()
            FieldType.CONFIRM_EMAIL -> confirmEmailFocusRequester.requestFocus()
            FieldType.CONFIRM_PHONE_NUMBER -> confirmPhoneNumberFocusRequester.requestFocus()
            FieldType.SSN -> ssnFocusRequester.requestFocus()
            else -> focusManager.clearFocus()
        }
    }
    // endregion

    // region dialog helpers
    if (uiState.showErrorDialog) {
        // The message is chosen from the current checkbox state, so unchecked terms are reported
        // before the username requirements.
        val termsNotChecked = !uiState.isTermsChecked
        ErrorDialog(termsNotChecked) {
            actions.updateShowErrorDialog(false)
        }
    }
    // endregion

    // region layout
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                // Tapping empty space in the column takes focus away from the active field.
                // pointerInput keyed on Unit installs the detector once for the life of the
                // column. imePadding is applied before verticalScroll, so the scrollable area
                // shrinks above the keyboard and the lower fields can still be scrolled into view.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                    }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.create_account_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineLarge
        )
        VerticalSpacer.X24()
        SOCTextFieldWithError(
            fieldName = stringResource(R.string.email_field_label),
            textFieldState = uiState.emailState,
            onValueChange = actions.onEmailValueChange,
            focusRequester = emailFocusRequester,
            defaultSupportingText = requiredText,
        )
        VerticalSpacer.X16()
        SOCTextFieldWithError(
            fieldName = stringResource(R.string.confirm_email_field_label),
            textFieldState = uiState.confirmEmailState,
            onValueChange = actions.onConfirmEmailValueChange,
            focusRequester = confirmEmailFocusRequester,
            defaultSupportingText = requiredText,
        )
        VerticalSpacer.X16()
        // A VisualTransformation changes only how the text is drawn, so phoneNumberState and the
        // action keep the text exactly as typed.
        SOCTextFieldWithError(
            fieldName = stringResource(R.string.mobile_phone_number_field_label),
            textFieldState = uiState.phoneNumberState,
            onValueChange = actions.onPhoneNumberValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            focusRequester = phoneNumberFocusRequester,
            defaultSupportingText = requiredText,
            visualTransformation = NanpVisualTransformation()
        )
        VerticalSpacer.X16()
        // Uses the same keyboard options and display transformation as the first phone field, so
        // both values look alike when compared.
        SOCTextFieldWithError(
            fieldName = stringResource(R.string.confirm_mobile_phone_number_field_label),
            textFieldState = uiState.confirmPhoneNumberState,
            onValueChange = actions.onConfirmPhoneNumberValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            focusRequester = confirmPhoneNumberFocusRequester,
            defaultSupportingText = requiredText,
            visualTransformation = NanpVisualTransformation()
        )
        VerticalSpacer.X16()
        SOCTextFieldWithError(
            fieldName = stringResource(R.string.username_field_label),
            textFieldState = uiState.usernameState,
            onValueChange = actions.onUsernameValueChange,
            focusRequester = usernameFocusRequester,
            defaultSupportingText = requiredText,
        )
        VerticalSpacer.X16()
        // Password and confirm-password send visibility toggles to separate actions, so each field
        // shows or hides its text independently.
        SocSecureTextField(
            state = uiState.passwordState,
            focusRequester = passwordFocusRequester,
            updatePasswordVisibility = actions.updatePasswordVisibility,
            imeAction = ImeAction.Next,
            defaultSupportingText = requiredText,
            fieldName = stringResource(R.string.password_field_label)
        )
        VerticalSpacer.X16()
        SocSecureTextField(
            state = uiState.confirmPasswordState,
            focusRequester = confirmPasswordFocusRequester,
            updatePasswordVisibility = actions.updateConfirmPasswordVisibility,
            imeAction = ImeAction.Next,
            defaultSupportingText = requiredText,
            fieldName = stringResource(R.string.confirm_password_field_label),
        )
        VerticalSpacer.X16()
        Text(
            text = stringResource(R.string.password_requirements_full),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Start,
        )
        VerticalSpacer.X24()
        // ImeAction.Done replaces the Next used above, since this is the last text field in the
        // form.
        SOCTextFieldWithError(
            fieldName = stringResource(R.string.ssn_itin_field_label),
            textFieldState = uiState.ssnState,
            onValueChange = actions.onSsnValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            focusRequester = ssnFocusRequester,
            defaultSupportingText = requiredText
        )

        // The action receives both the context and the navigation callback, so navigation happens
        // only if the action invokes it.
        SocTextButton(R.string.no_ssn, {
            actions.onNoSsnPressed(context, navActions.onNoSsnPressed)
        })
        VerticalSpacer.X40()
        // The checked value round-trips through uiState.isTermsChecked, which the error dialog
        // also reads to pick its message.
        CheckboxWithAnnotatedText(
            checked = uiState.isTermsChecked,
            onCheckedChange = actions.onCheckChange,
            text = stringResource(R.string.i_agree_to_the),
            linkText = stringResource(R.string.terms_of_use_link_text),
            linkUrl = "https://portal.example/terms-of-use?utm_source=mobile_app",
        )
        VerticalSpacer.X40()
        // Submit hands the context to onSubmit, and any loading, dialog or focus change it makes
        // comes back through uiState. Setting previous to the back button means that moving focus
        // backward from this button jumps to the top bar instead of the field above.
        PrimaryButton(
            R.string.create_an_account_button_text,
            onClick = { actions.onSubmit(context) },
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties {
                    previous = backButtonFocusRequester
                }
        )
        VerticalSpacer.X24()
    }
    // endregion
}

// Shows the terms-of-service message when the terms are not checked, else the username requirements
@Composable
private fun ErrorDialog(
    termsNotChecked: Boolean,
    onDismiss: () -> Unit = { }
) {
    // The same callback serves as the confirm button's click, with a default no-op for callers
    // that need no cleanup.
    GenericDialog(
        message = stringResource(
            if (termsNotChecked) R.string.please_review_terms_of_service
            else R.string.username_requirements
        ),
        confirmButtonClick = onDismiss
    )
}

/**
 * Alert for a state-supplied message, confirmed with an OK button. onDismiss runs before any
 * navigation, so the alert state is cleared first.
 */
@Composable
fun ShowAlert(
    onDismiss: () -> Unit,
    shouldNavOnDismiss: Boolean,
    message: String,
    navToPasscode: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty message falls back to the generic error text. Only the dialog's own button can
    // trigger navigation.
    GenericDialog(
        message = message.ifEmpty { stringResource(R.string.generic_error_message) },
        confirmButtonClick = {
            onDismiss()
            if (shouldNavOnDismiss) {
                navToPasscode()
            }
        },
        modifier = modifier,
        confirmButtonTextId = R.string.ok
    )
}

/**
 * Preview built from default-constructed state and action holders, wrapped in the app theme so
 * colors and typography resolve.
 */
@Preview
@Composable
private fun CreateAccountLoginInfoScreenContentPreview() {
    DorveNiaTheme {
        CreateAccountLoginInfoScreen(
            uiState = CreateAccountLoginInfoUiState(),
            actions = CreateAccountLoginInfoActions(),
            navActions = CreateAccountLoginInfoNavActions()
        )
    }
}

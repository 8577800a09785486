/*
 * Renders the account-creation step where the user picks a proof document type from a dropdown,
 * types that document's code and submits. The outer screen adds a back-only top bar, a loading
 * overlay and an alert over the form. ProofDocumentScreenContent reads everything from
 * ProofDocumentUiState and sends each edit back through ProofDocumentActions. Its only local state
 * is whether the dropdown is open, plus its focus requesters. Submitting calls
 * actions.onSubmit(params). Once the state sets shouldNavToNextScreen, a side effect passes the
 * cleaned form values to onNavToOtp, resets the form and navigates on.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.Document
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Holds no form state of its own, so the alert, overlay and form change only when the caller
 * recomposes with a new uiState. The alert appears whenever alertMessage is non-null. Passing
 * shouldNavToNextScreen lets ShowAlert decide whether dismissing it also calls navToNextScreen.
 */
@Composable
fun CreateAccountProofDocumentScreen(
    uiState: ProofDocumentUiState,
    actions: ProofDocumentActions,
    navActions: ProofDocumentNavActions,
    onNavToOtp: (String, String, String?) -> Unit,
    params: VerifyPhoneNumberParams,
    modifier: Modifier = Modifier,
    hasCheckbox: Boolean = true
) {
    uiState.alertMessage?.let { alertMsg ->
        ShowAlert(
            onDismiss = actions.dismissAlert,
            shouldNavOnDismiss = uiState.shouldNavToNextScreen,
            message = alertMsg,
            navToPasscode = navActions.navToNextScreen
        )
    }

    // The top bar's FocusRequester is remembered inside the topBar lambda, so it is kept across
    // recompositions instead of being recreated each time.
    Scaffold(
        modifier = modifier,
        topBar = { 
            BackOnlyTopBar(
                onBackPressed = navActions.onBackPressed,
                requester = remember { FocusRequester() }
            )
        }
    ) { paddingValues ->
        Surface(
            modifier = Modifier.padding(paddingValues)
        ) {
            // The overlay follows only uiState.isLoading; the form stays composed beneath it the
            // whole time.
            ContentWithLoadingOverlay(isLoading = uiState.isLoading, content = {
                ProofDocumentScreenContent(
                    uiState = uiState,
                    hasCheckbox = hasCheckbox,
                    actions = actions,
                    navActions = navActions,
                    params = params,
                    onNavToOtp = onNavToOtp
                )
            })
        }
    }
}

@Preview
@Composable
private fun CreateAccountProofDocumentScreenPreview() {
    DorveNiaTheme {

    }
}

/**
 * With the default no-op onNavToOtp, the navigation effect below still resets the form and calls
 * navToNextScreen; only the value hand-off does nothing.
 */
@Composable
fun ProofDocumentScreenContent(
    uiState: ProofDocumentUiState,
    actions: ProofDocumentActions,
    navActions: ProofDocumentNavActions,
    modifier: Modifier = Modifier,
    params: VerifyPhoneNumberParams = VerifyPhoneNumberParams(),
    hasCheckbox: Boolean = true,
    onNavToOtp: (String, String, String?) -> Unit = { _, _, _ -> }
) {
    // Keyed on the flag, so the block re-runs only when shouldNavToNextScreen changes value, not
    // on every recomposition. A change from true to false runs the block but passes the if and
    // does nothing.
    LaunchedEffect(uiState.shouldNavToNextScreen) {
        if (uiState.shouldNavToNextScreen) {
            // Strips every dash, so a hypothetical type "AB-12-C" is passed on as "AB12C".
            val documentTypeNoDash = uiState.documentType.replace("-", "")
            // Only leading and trailing whitespace is removed: " 12345 " becomes "12345". A null
            // otp stays null because trim runs only on a non-null value.
            val documentCode = uiState.documentCodeState.textValue.trim()
            val otp = uiState.otp?.trim()
            onNavToOtp.invoke(documentTypeNoDash, documentCode, otp)
            // The three values were already copied into locals, so resetting the form after the
            // callback cannot change what onNavToOtp received. Navigation comes last.
            actions.resetFormValid()
            navActions.navToNextScreen()
        }
    }

    // SSN is not offered when the screen shows the terms checkbox
    val proofDocuments = Document.entries.filter { document ->
        if (hasCheckbox) {
            // The match is exact on documentType; a type whose code merely contains "SSN" would
            // still be listed.
            document.documentType != "SSN"
        } else {
            true
        }
    }
    // Open or closed is kept here rather than in uiState, so it goes back to false whenever this
    // composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    val menuFocusRequester = remember {
        FocusRequester()
    }

    val codeFocusRequester = remember {
        FocusRequester()
    }
    // The dialog stays up while showTosDialog is true. Confirming it is the only action here that
    // sets the flag back to false.
    if (uiState.showTosDialog) GenericDialog(
        message = stringResource(id = R.string.please_review_terms_of_service),
        confirmButtonClick = { actions.updateShowTosDialog(false) }
    )
    // The button is drawn after the scrolling column in the same Box, so it is pinned to the
    // bottom edge and sits on top of the column's content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp)
    ) {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            Text(
                text = stringResource(id = R.string.proof_document_screen_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineLarge
            )
            VerticalSpacer.X24()
            Text(
                text = stringResource(id = R.string.proof_document_description),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
            VerticalSpacer.X32()
            // The title string is used again here with the smaller labelLarge style, as the
            // heading above the dropdown.
            Text(
                text = stringResource(id = R.string.proof_document_screen_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
            VerticalSpacer.X16()

            // Each tap on the anchor flips expanded. Tapping outside the menu closes it through
            // onDismissRequest instead.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = !expanded }
            ) {
                val selectedDocumentState = uiState.selectedDocumentState
                // The field is read-only and ignores typed input. Its text comes only from
                // selectedDocumentState, which is updated when a menu item calls
                // onDocumentTypeValueChange.
                SOCTextFieldWithError(
                    modifier = Modifier.menuAnchor(
                        ExposedDropdownMenuAnchorType.PrimaryNotEditable
                    ),
                    fieldName = stringResource(id = R.string.select_document_field_label),
                    textFieldState = selectedDocumentState,
                    onValueChange = { /* selection value handled elsewhere */ },
                    focusRequester = menuFocusRequester,
                    readOnly = true,
                    defaultSupportingText = "*required",
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(
                            expanded = expanded
                        )
                    }
                )

                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    containerColor = MaterialTheme.colorScheme.surface
                ) {
                    // Only the filtered list is offered, so SSN cannot be picked while the
                    // checkbox is shown. A click passes the whole Document on and closes the menu.
                    proofDocuments.forEach { selectionOption ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = selectionOption.description,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            },
                            onClick = {
                                actions.onDocumentTypeValueChange(selectionOption)
                                expanded = false
                            }
                        )
                    }
                }
            }

            // The code field and the checkbox appear only after a document has been picked, that
            // is, once the selected text is non-empty.
            if (uiState.selectedDocumentState.textValue.isNotEmpty()) {
                val textValue = uiState.selectedDocumentState.textValue
                VerticalSpacer.X16()
                // For a non-SSN choice, the first word of the selected text fills the prefix and a
                // "*" is appended. For example, "Passport Card" becomes the prefix string
                // formatted with "Passport", followed by "*". Any selected text containing "SSN"
                // anywhere uses the SSN label instead.
                val labelText = if (!textValue.contains("SSN")) {
                    "${stringResource(
                        R.string.enter_code_from_document_prefix,
                        textValue.split(" ")[0]
                    )}*"
                } else {
                    stringResource(R.string.enter_ssn_number)
                }

                // Every keystroke goes to onDocumentCodeValueChange, and the field shows whatever
                // uiState.documentCodeState holds afterward, so the action controls what is kept.
                SOCTextFieldWithError(
                    fieldName = labelText,
                    textFieldState = uiState.documentCodeState,
                    onValueChange = { input ->
                        actions.onDocumentCodeValueChange(input)
                    },
                    focusRequester = codeFocusRequester,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    defaultSupportingText = "*required"
                )

                VerticalSpacer.X40()
                // The same hasCheckbox flag also hides SSN from the menu and switches the button
                // label between create-account and continue.
                if (hasCheckbox) {
                    CheckboxWithAnnotatedText(
                        checked = uiState.isTermsChecked,
                        onCheckedChange = actions.onCheckChange,
                        text = stringResource(R.string.i_agree_to_the),
                        linkText = stringResource(R.string.terms_of_use_link_text),
                        linkUrl = "https://portal.example/terms-of-use?utm_source=app",
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        // The button is shown whether or not a document has been picked. Its click passes params
        // unchanged to onSubmit.
        PrimaryButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            stringRes = if (hasCheckbox) R.string.create_an_account else R.string.continue_,
            onClick = { actions.onSubmit(params) }
        )
    }
}

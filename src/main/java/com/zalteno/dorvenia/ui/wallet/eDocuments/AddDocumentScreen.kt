/*
 * Renders a stateless form for naming a new document: a top bar with a back button, one validated
 * text field and a submit button. All of it is driven by AddDocumentUIState and reports user input
 * through AddDocumentActions. A submit click calls submitAction first, and its returned field
 * target decides between moving focus back to the name field and calling finishSubmitAction. An
 * alert dialog is layered over the screen whenever the state carries an alert message id.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.GreyDivider
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.dialog.ConfirmationDialog
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Holds no state of its own beyond remembered focus and scroll objects, so every visible value
 * comes from uiState and every user event goes out through addDocumentActions.
 */
@Composable
fun AddDocumentScreen(
    addDocumentActions: AddDocumentActions,
    uiState: AddDocumentUIState,
    modifier: Modifier = Modifier
) {
    // The dialog is emitted on every recomposition while alertMessageId is non-null, and is absent
    // when it is null.
    uiState.alertMessageId?.let { alertMessageId ->
        ConfirmationDialog(
            alertMessageId, addDocumentActions.dismissAlertAction
        )
    }

    Scaffold(
        topBar = {
            Column {
                // The title slot is empty, so the bar shows only the back navigation icon, and the
                // divider below separates it from the form.
                TopAppBar(title = {}, navigationIcon = {
                    BackIconButton(
                        addDocumentActions.upAction
                    )
                })
                GreyDivider()
            }
        },
    ) { padding ->
        val (documentNameFocusRequester) = remember { FocusRequester.createRefs() }
        // The scaffold padding is applied before fillMaxSize and verticalScroll, so the form
        // starts below the top bar and scrolls within the remaining area.
        Surface(
            modifier = modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // This field receives the remembered focus requester, which lets the submit lambda
                // below move input focus here.
                SOCTextFieldWithError(
                    modifier = Modifier.semantics {
                        // Ties the accessibility focused flag to state, so screen readers can be
                        // pointed at the field independently of input focus.
                        focused = uiState.documentNameFieldTalkbackFocus
                    },
                    stringResource(R.string.document_name_field_label),
                    textFieldState = uiState.documentNameFieldState,
                    onValueChange = addDocumentActions.onValueChange,
                    focusRequester = documentNameFocusRequester,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    defaultSupportingText = stringResource(R.string.document_name_support_text)
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Return focus to the document name field when validation points there, otherwise finish.
                val submitAction: () -> Unit = remember(addDocumentActions, documentNameFocusRequester) {
                    {
                        // submitAction runs once per click, and any result other than DocumentName
                        // leads to finishSubmitAction.
                        if (addDocumentActions.submitAction.invoke() == AddDocumentFieldToFocus.DocumentName) {
                            documentNameFocusRequester.requestFocus()
                        } else {
                            addDocumentActions.finishSubmitAction.invoke()
                        }
                    }
                }
                // onClick gets the remembered lambda, which is rebuilt only when the actions
                // object or the focus requester changes.
                PrimaryButton(
                    stringRes = R.string.submit,
                    onClick = submitAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun AddDocumentScreenPreview() {
    // The preview renders only the theme wrapper with empty content.
    DorveNiaTheme {
    }
}

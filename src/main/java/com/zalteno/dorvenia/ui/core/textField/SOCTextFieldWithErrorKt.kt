/*
 * Renders a single-line Material 3 text field whose value, error styling, label and supporting
 * text all come from a caller-owned TextFieldState. The caller keeps the text and the validation
 * result, and this composable only reads them and passes edits back through onValueChange. A saved
 * focus flag, set by focus events, picks the label's size and color. A preview-key handler uses
 * LocalFocusManager so Tab and the up and down arrows step through neighbouring fields.
 */
package com.zalteno.dorvenia.ui.core.textField

import android.view.KeyEvent
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.ui.login.TextFieldState
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.textFieldBackgroundErrorColor
import com.zalteno.dorvenia.ui.theme.textFieldTextColor
import com.zalteno.dorvenia.ui.theme.textFieldTextErrorColor

@Composable
fun SOCTextFieldWithError(
    modifier: Modifier = Modifier,
    fieldName: String,
    textFieldState: TextFieldState,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        autoCorrectEnabled = false,
        imeAction = ImeAction.Next
    ),
    defaultSupportingText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // Kept with rememberSaveable so it survives recreation, and written only by the onFocusEvent
    // handler below.
    var haveFocus by rememberSaveable { mutableStateOf(false) }
    // Read during composition so the key handler lambda can move focus without its own composition
    // scope.
    val focusManager = LocalFocusManager.current
    TextField(
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusEvent {
                haveFocus = it.isFocused
            }
            // Tab and arrow keys move focus between fields on key down
            .onPreviewKeyEvent {
                when {
                    // Returning true consumes the event so the field never handles it. Key-up
                    // events fall through to else and are not consumed.
                    it.key == Key.Tab && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN -> {
                        focusManager.moveFocus(FocusDirection.Next)
                        true
                    }

                    // Up maps to Previous rather than Up, so the arrows walk the same linear focus
                    // order as Tab.
                    it.key == Key.DirectionUp && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN -> {
                        focusManager.moveFocus(FocusDirection.Previous)
                        true
                    }

                    it.key == Key.DirectionDown && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN -> {
                        focusManager.moveFocus(FocusDirection.Next)
                        true
                    }

                    else -> false
                }
            }
            .semantics {
                // The accessibility error is set only when both the flag and a message are
                // present. With isError true and a null message, the field is still styled as an
                // error but reports no error text.
                if (textFieldState.isError && textFieldState.errorMessage != null) {
                    error(textFieldState.errorMessage)
                }
                // The tag is the visible label, so two fields with the same fieldName share a tag.
                // testTagsAsResourceId exposes it as a resource id to UI Automator.
                testTag = fieldName
                testTagsAsResourceId = true
            },
        colors = TextFieldDefaults.colors(
            errorContainerColor = textFieldBackgroundErrorColor,
            errorSupportingTextColor = textFieldTextErrorColor
        ),
        label = {
            val fontSize = if (!haveFocus && textFieldState.textValue.length <= 0) {
                // Unfocused with empty text gives 16.sp, so the label sits large in the input
                // area. Focusing or typing "a" gives 12.sp.
                16.sp
            } else {
                12.sp
            }
            val color = if (textFieldState.isError) {
                // The error color is checked first, so a focused field in error keeps the error
                // color rather than the primary color.
                textFieldTextErrorColor
            } else if (haveFocus) {
                md_theme_light_primary
            } else {
                textFieldTextColor
            }
            Text(
                text = fieldName,
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal
            )
        },
        value = textFieldState.textValue,
        onValueChange = onValueChange,
        readOnly = readOnly,
        isError = textFieldState.isError,
        supportingText = {
            Text(
                text = if (textFieldState.isError && textFieldState.errorMessage != null) {
                    textFieldState.errorMessage
                } else {
                    // This falls back when there is no error or no message. It defaults to "", but
                    // the 20.dp minimum height below still reserves the row.
                    defaultSupportingText
                },
                modifier = Modifier
                    .defaultMinSize(minHeight = 20.dp)
            )
        },
        keyboardOptions = keyboardOptions,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        singleLine = true,
        maxLines = 1
    )
}

@Preview
@Composable
private fun SOCTextFieldWithErrorPreview() {
    DorveNiaTheme {
        // Empty text with isError true shows the large, unfocused label in the error color
        // together with the error message.
        SOCTextFieldWithError(
            modifier = Modifier,
            fieldName = "field name",
            textFieldState = TextFieldState(
                textValue = "",
                isError = true,
                errorMessage = "Error message"
            ),
            onValueChange = { },
            focusRequester = FocusRequester()
        )
    }
}

/*
 * Renders a password field whose text, error flag, error message and visibility flag all come from
 * a PasswordFieldState. The text is edited directly through the state's textFieldState. Visibility
 * is never flipped here: the trailing icon only reports the requested value through
 * updatePasswordVisibility, so the caller must update state.passwordVisible before the icon and
 * masking change. A focus flag held locally sets the label's size and color. Both icon variants
 * catch up and down arrow key presses to move focus out of the icon to the previous or next field.
 */
package com.zalteno.dorvenia.ui.core.textField

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.material3.SecureTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.icons.VisibilityIcon
import com.zalteno.dorvenia.ui.core.icons.VisibilityOffIcon
import com.zalteno.dorvenia.ui.login.PasswordFieldState
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.error10
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.textFieldTextColor
import com.zalteno.dorvenia.ui.theme.textFieldTextErrorColor

/**
 * A custom secure text field with visibility toggle, focus management, and error handling.
 *
 * This composable is designed for password fields and provides a show/hide button,
 * focus navigation using arrow keys on the visibility icon, and proper semantics for accessibility.
 *
 * @param state The current [PasswordFieldState] managing the field's value and error state.
 * @param focusRequester The [FocusRequester] to control focus for this field.
 * @param updatePasswordVisibility Lambda called when the user toggles password visibility (true = show, false = hide).
 * @param modifier [Modifier] for styling and layout adjustments.
 * @param imeAction The [ImeAction] for the keyboard (default: Done).
 * @param defaultSupportingText Default text below the field if there is no error.
 * @param fieldName The label/name of the field, also used as the test tag.
 */
@Composable
fun SocSecureTextField(
    state: PasswordFieldState,
    focusRequester: FocusRequester,
    updatePasswordVisibility: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Done,
    defaultSupportingText: String = "",
    fieldName: String = stringResource(R.string.password)
) {
    // Only onFocusEvent sets this flag. It is kept with rememberSaveable so the label keeps its
    // focused look across configuration changes.
    var haveFocus by rememberSaveable {
        mutableStateOf(false)
    }

    // The focus manager is read once during composition so that the key handlers in both icon
    // branches can move focus away from the icon.
    val manager = LocalFocusManager.current
    // Each description names the action the icon performs: the visible-state icon hides the
    // password and the hidden-state icon shows it.
    val showPasswordMessage = stringResource(id = R.string.show_password)
    val hidePasswordMessage = stringResource(id = R.string.hide_password)

    // Because SecureTextField is bound to state.textFieldState, typing changes the shared state
    // object itself and no value-change callback is needed here.
    SecureTextField(
        state = state.textFieldState,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusEvent { haveFocus = it.isFocused }
            .semantics(mergeDescendants = false){
                // Marking the node as password content lets autofill services offer stored
                // credentials for this field.
                contentType = ContentType.Password
                // Error semantics are added only when isError is true and a message exists, the
                // same condition the supporting text uses. If isError is true but the message is
                // null, the field is still drawn in the error style but announces no message.
                if (state.isError && state.errorMessage != null) error(state.errorMessage)
                // fieldName is both the visible label and the test tag. With testTagsAsResourceId
                // the tag is exposed as a resource id, so tests can find the field by its label
                // text.
                testTag = fieldName
                testTagsAsResourceId = true
            },
        textObfuscationMode = if(state.passwordVisible){
            TextObfuscationMode.Visible
        }else{
            // RevealLastTyped briefly shows only the newest character and masks everything else.
            // Visible, above, shows the whole password.
            TextObfuscationMode.RevealLastTyped
        },
        label = {
            val fontSize = if(!haveFocus && state.textFieldState.text.isEmpty()) 16.sp else 12.sp
            val color = if(state.isError){
                // The error color takes precedence over the focus color, so a focused field in
                // error still shows a red label. The label's font size is 16sp only while the
                // field is unfocused and empty, and 12sp once it is focused or holds text.
                textFieldTextErrorColor
            }else if(haveFocus){
                md_theme_light_primary
            }else{
                textFieldTextColor
            }
            Text(
                text = fieldName,
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal
            )
        },
        trailingIcon = {
            if(state.passwordVisible){
                // The password is currently shown, so a click asks the caller to hide it by
                // passing false.
                VisibilityIcon(
                    onClick = { updatePasswordVisibility(false) },
                    modifier = Modifier.onPreviewKeyEvent { keyEvent ->
                        when {
                            // Only key-down events move focus, so one press moves focus one step.
                            // The matching key-up reaches the else branch and is not consumed.
                            keyEvent.key == Key.DirectionUp && keyEvent.nativeKeyEvent.action == ACTION_DOWN -> {
                                manager.moveFocus(FocusDirection.Previous)
                                // Returning true consumes the event, so the icon does not also
                                // apply its own handling of the arrow key.
                                true
                            }

                            keyEvent.key == Key.DirectionDown && keyEvent.nativeKeyEvent.action == ACTION_DOWN -> {
                                manager.moveFocus(FocusDirection.Next)
                                true
                            }

                            else -> {
                                // Any other key is not consumed and passes on to the icon's normal
                                // handling, so presses that activate the icon still work.
                                false
                            }
                        }
                    },
                    description = hidePasswordMessage
                )
            }else{
                // This branch mirrors the one above: the password is hidden, a click passes true
                // to ask for it to be shown, and the arrow keys are handled the same way.
                VisibilityOffIcon(
                    onClick = { updatePasswordVisibility(true)  },
                    modifier = Modifier.onPreviewKeyEvent { keyEvent ->
                    when{
                        keyEvent.key == Key.DirectionUp
                                && keyEvent.nativeKeyEvent.action == ACTION_DOWN ->{
                            manager.moveFocus(FocusDirection.Previous)
                            true
                        }
                        keyEvent.key == Key.DirectionDown
                                && keyEvent.nativeKeyEvent.action == ACTION_DOWN ->{
                            manager.moveFocus(FocusDirection.Next)
                            true

                        }
                        else -> {
                            false
                        }
                    }
            },
                description = showPasswordMessage)
            }
        },
        supportingText = {
            Text(
                text =  if (state.isError && state.errorMessage != null) state.errorMessage
                        else defaultSupportingText,
                modifier = Modifier.defaultMinSize(minHeight = 20.dp),
            )
        },
        isError = state.isError,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
        ),
        colors = TextFieldDefaults.colors(
            errorContainerColor = error10
        )


    )
}

/**
 * Previews the field in its error state with the default field name. The visibility callback
 * ignores its argument, so clicking the icon in the preview never changes the masking.
 */
@Preview
@Composable
private fun SOCPasswordTextFieldWithErrorPreview() {
    DorveNiaTheme {
        SocSecureTextField(
            state = PasswordFieldState(isError = true ), focusRequester = FocusRequester(),
            updatePasswordVisibility = {false},
            imeAction = ImeAction.Done
        )
    }
}

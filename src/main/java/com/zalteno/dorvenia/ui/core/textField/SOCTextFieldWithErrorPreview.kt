/*
 * Renders a design-time preview of three SOCTextFieldWithError fields stacked in a Column over a
 * white rounded backdrop: a username field with default state, a passcode field prefilled with
 * "123456", and a username field in its error state. Each field gets its own new FocusRequester
 * and an onValueChange that does nothing.
 */
package com.zalteno.dorvenia.ui.core.textField

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.login.TextFieldState

/**
 * The name argument labels this preview in the tooling panel.
 */
@Preview(name = "SOCTextField")
@Composable
private fun SOCTextFieldWithErrorPreview() {
    // Sized by the Column, since the backdrop Box below uses matchParentSize, which does not add
    // to the outer Box's size.
    Box {
        Box(
            modifier = Modifier.matchParentSize().background(
                color = Color.White, shape =
                RoundedCornerShape(4.dp)
            )
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Built from TextFieldState's defaults, giving a baseline to compare the other two
            // fields against.
            SOCTextFieldWithError(
                fieldName = stringResource(R.string.username),
                textFieldState = TextFieldState(),
                focusRequester = FocusRequester(),
                onValueChange = {

                }
            )
            // Only textValue is set, previewing the field with text already entered.
            SOCTextFieldWithError(
                fieldName = stringResource(R.string.passcode_title),
                textFieldState = TextFieldState(
                    textValue = "123456"
                ),
                focusRequester = FocusRequester(),
                onValueChange = {

                }
            )
            // An error message is set together with isError = true to preview the error case.
            SOCTextFieldWithError(
                fieldName = stringResource(R.string.username),
                textFieldState = TextFieldState(
                    errorMessage = stringResource(R.string.username_is_required),
                    isError = true
                ),
                focusRequester = FocusRequester(),
                onValueChange = {

                }
            )
        }
    }
}

/*
 * Renders a design-time preview of SocSecureTextField in its error state over a white rounded
 * backdrop, with a visibility callback that does nothing, so it shows appearance only.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.ui.login.PasswordFieldState

@Preview
@Composable
private fun SOCSecureTextFieldPreview() {
    // The outer Box takes its size from the Column, because a matchParentSize child adds nothing
    // to its parent's measured size.
    Box {
        // Paints the white backdrop with 4dp rounded corners at exactly that size, behind the
        // Column drawn after it.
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
            // isError = true makes this preview show the field's error state. The
            // FocusRequester is new and the visibility callback does nothing.
            SocSecureTextField(
                PasswordFieldState(
                    isError = true
                ),
                focusRequester = FocusRequester(),
                updatePasswordVisibility = {

                }
            )
        }
    }
}

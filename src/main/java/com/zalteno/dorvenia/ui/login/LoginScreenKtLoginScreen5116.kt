package com.zalteno.dorvenia.ui.login

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal class LoginScreenKtLoginScreen5116(val focusManager: FocusManager) : Function1<KeyEvent, Boolean> {
    // Moves focus to the next field when the down arrow key is pressed down
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Returning true consumes the down press. Other keys and key-up events return false, so
        // the field still receives them.
        return if (keyEvent.key == Key.DirectionDown && keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
            focusManager.moveFocus(FocusDirection.Next)
            true
        } else {
            false
        }
    }
}

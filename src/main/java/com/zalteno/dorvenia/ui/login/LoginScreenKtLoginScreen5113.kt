package com.zalteno.dorvenia.ui.login

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal class LoginScreenKtLoginScreen5113(val focusManager: FocusManager) : Function1<KeyEvent, Boolean> {
    // Moves focus to the previous field when the up arrow key is pressed down
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Only ACTION_DOWN moves focus, so one press moves it once. The matching key-up returns
        // false and passes on to other handlers.
        return if (keyEvent.key == Key.DirectionUp && keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
            focusManager.moveFocus(FocusDirection.Previous)
            true
        } else {
            false
        }
    }
}

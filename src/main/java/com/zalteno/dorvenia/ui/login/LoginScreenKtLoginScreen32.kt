package com.zalteno.dorvenia.ui.login

import androidx.compose.runtime.Composable

import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton

// Actions of the login top bar: the question mark runs loginActions.contactUsAction.
@Composable
internal fun LoginTopBarActions(loginActions: LoginActions) {
    QuestionMarkIconButton(loginActions.contactUsAction)
}

package com.zalteno.dorvenia.ui.login

import androidx.compose.runtime.Composable

import com.zalteno.dorvenia.ui.core.buttons.BackIconButton

// Navigation icon of the login top bar: back runs loginActions.up.
@Composable
internal fun LoginNavigationIcon(loginActions: LoginActions) {
    BackIconButton(loginActions.up)
}

/*
 * Groups every callback the login screen needs into one value, with signInAction returning which
 * field should receive focus. LoginEmptyActions builds a set in which each callback ignores its
 * input, so the screen can be drawn without real handlers.
 */
package com.zalteno.dorvenia.ui.login

data class LoginActions(
    val up: () -> Unit,
    val onUsernameValueChange: (String) -> Unit,
    val onRememberUsernameChange: (Boolean) -> Unit,
    val signInAction: () -> FieldToFocus,
    val forgotUsernameAction: () -> Unit,
    val forgotPasswordAction: () -> Unit,
    val resetToastMessage: () -> Unit,
    val showToast: (String) -> Unit,
    val updatePasswordVisibility: (Boolean) -> Unit,
    val updateSnackBarMessage: (String?) -> Unit,
    val contactUsAction: () -> Unit,
)

/**
 * Actions that do nothing, for previews. signInAction returns FieldToFocus.None.
 */
fun LoginEmptyActions(): LoginActions = LoginActions(
    up = {},
    onUsernameValueChange = {},
    onRememberUsernameChange = {},
    signInAction = { FieldToFocus.None },
    forgotUsernameAction = {},
    forgotPasswordAction = {},
    resetToastMessage = {},
    showToast = {},
    updatePasswordVisibility = {},
    updateSnackBarMessage = {},
    contactUsAction = {},
)

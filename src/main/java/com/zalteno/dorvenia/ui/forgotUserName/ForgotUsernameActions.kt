package com.zalteno.dorvenia.ui.forgotUserName

/**
 * Stateless callback functions for actions tied to user interactions with the screen.
 */
data class ForgotUsernameActions(
    val up: () -> Unit,
    val onDriverLicenseValueChange: (String) -> Unit,
    val onEmailValueChange: (String) -> Unit,
    val submitAction: () -> ForgotUsernameFieldToFocus,
    val contactUsAction: () -> Unit,
    val dismissSuccessBottomSheet: () -> Unit
)

package com.zalteno.dorvenia.ui.forgotUserName

/**
 * Enum of possible fields on the Forgot Username screen that may receive focus requests.
 */
enum class ForgotUsernameFieldToFocus {
    DriverLicense,
    Email,
    /**
     * Returned when both fields are valid and the request has started.
     */
    None
}

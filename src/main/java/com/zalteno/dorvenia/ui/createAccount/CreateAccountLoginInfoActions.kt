package com.zalteno.dorvenia.ui.createAccount

import android.content.Context
import com.zalteno.dorvenia.model.UserDetails

/**
 * Every callback defaults to a no-op, so a caller can pass only the ones it needs and unset events
 * are dropped silently. Equality compares the lambda references, so two instances built from fresh
 * lambdas are never equal.
 */
data class CreateAccountLoginInfoActions(
    val onEmailValueChange: (String) -> Unit = {},
    val onUsernameValueChange: (String) -> Unit = {},
    val onConfirmEmailValueChange: (String) -> Unit = {},
    val onPhoneNumberValueChange: (String) -> Unit = {},
    val onConfirmPhoneNumberValueChange: (String) -> Unit = {},
    val onSsnValueChange: (String) -> Unit = {},
    val updatePasswordVisibility: (Boolean) -> Unit = {},
    val updateConfirmPasswordVisibility: (Boolean) -> Unit = {},
    val updateIsLoading: (Boolean) -> Unit = {},
    val onSubmit: (Context) -> Unit = {},
    val onCheckChange: (Boolean) -> Unit = {},
    val updateShowErrorDialog: (Boolean) -> Unit = {},
    val updateShowCertDialog: (Boolean) -> Unit = {},
    val updateAlertMessage: (String?) -> Unit = {},
    val updateUserDetails: (UserDetails) -> Unit = {},
    val onNoSsnPressed: (Context, () -> Unit) -> Unit = { _, _ -> },
    val updateDocumentInfo: (String, String, String?) -> Unit = { _, _, _ -> },
    val verifyPhoneNumber: () -> Unit = {},
    val resetShouldNavToOtp: () -> Unit = {},
    val updateRequiredFields: (List<String>) -> Unit = {},
    val createUserForUnfinishedFlow: () -> Unit = {}
)

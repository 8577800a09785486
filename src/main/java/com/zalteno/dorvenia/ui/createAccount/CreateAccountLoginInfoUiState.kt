/*
 * Holds, as one immutable value, what a sign-up form screen shows: field states for email,
 * username, phone, password and ssn, the terms checkbox, validity, loading, dialog and navigation
 * flags, and a pending RegisterReq and otp. Updates are made by copying with new values.
 */
package com.zalteno.dorvenia.ui.createAccount

import com.zalteno.dorvenia.model.RegisterReq
import com.zalteno.dorvenia.ui.login.PasswordFieldState
import com.zalteno.dorvenia.ui.login.TextFieldState

/**
 * Every property has a default, so the no-argument instance is an idle, empty form: nothing
 * loading, no dialog, no navigation pending, nothing focused and focusKey zero.
 */
data class CreateAccountLoginInfoUiState(
    val isLoading: Boolean = false,
    val emailState: TextFieldState = TextFieldState(),
    val usernameState: TextFieldState = TextFieldState(),
    val confirmEmailState: TextFieldState = TextFieldState(),
    val phoneNumberState: TextFieldState = TextFieldState(),
    val confirmPhoneNumberState: TextFieldState = TextFieldState(),
    val passwordState: PasswordFieldState = PasswordFieldState(),
    val confirmPasswordState: PasswordFieldState = PasswordFieldState(),
    val ssnState: TextFieldState = TextFieldState(),
    val isTermsChecked: Boolean = false,
    val isFormValid: Boolean = false,
    val showErrorDialog: Boolean = false,
    val showCertDialog: Boolean = false,
    val alertMessage: String? = null,
    val shouldNavOnDismiss: Boolean = false,
    val otp: String? = null,
    val registerReq: RegisterReq? = null,
    val shouldNavToOtp: Boolean = false,
    val focusField: FieldType? = null,
    val focusKey: Int = 0,
    val requiredFields: List<String> = emptyList(),
    val showAccountCreated: Boolean = false
)

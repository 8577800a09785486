/*
 * Drives the account-creation login-info form: it holds the whole form in one state flow, applies
 * user edits and debug autofill to it, validates it, and sends the result to the server. Screen
 * events arrive through the actions object and mostly become copy-on-write updates of `_uiState`.
 * On submit, validation runs first and writes per-field errors and a focus target. A valid form
 * then builds a `RegisterReq` in state and either verifies the phone number or creates the user
 * straight away. Network results are written into two response flows that collectors started in
 * `init` observe for as long as the view model lives.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import android.content.Context
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.data.usecases.SessionSetupUseCase
import com.zalteno.dorvenia.debug.CreateAccountAutofillBus
import com.zalteno.dorvenia.debug.CreateAccountAutofillEvent
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.CreateUserResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.RegisterReq
import com.zalteno.dorvenia.model.RequiredField
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.model.UserDetails
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.ValidationResult
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActions
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoUiState
import com.zalteno.dorvenia.ui.createAccount.FieldType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model for the login-info step. All of its form data lives in `_uiState`, and
 * any method here may read or replace it.
 */
@HiltViewModel
class CreateAccountLoginInfoViewModel @Inject constructor(
    splashRepo: AuthRepository,
    private val sessionSetupUseCase: SessionSetupUseCase,
    autofillBus: CreateAccountAutofillBus,
) : ViewModel() {

    companion object {
        /**
         * Used as the country code in every `RegisterReq` this class builds, whether from the form
         * or as a placeholder. The phone number sent to `verifyPhoneNumber` carries no country
         * code.
         */
        private const val COUNTRY_CODE = "+1"
    }

    /**
     * Repository for both network calls here, verifying the phone number and creating the user; it
     * is taken from the constructor argument.
     */
    private var authRepository: AuthRepository = splashRepo

    /**
     * Starts as idle with a null body. Only `verifyPhoneNumber` writes to it, and the first
     * collector in `init` reacts to each value.
     */
    internal val _verifyPhoneNumberResponse = MutableStateFlow<Resource<DefaultResponse>>(Resource.idle(null))
    val verifyPhoneNumberResponse: StateFlow<Resource<DefaultResponse>> = _verifyPhoneNumberResponse.asStateFlow()

    /**
     * Starts as idle with a null body and has no public read-only view; the second collector in
     * `init` observes it.
     */
    internal val _createUserResponse = MutableStateFlow<Resource<CreateUserResponse>>(Resource.idle(null))

    /**
     * The single form state. Field edits, validation results, loading and dialog flags, and the
     * pending `RegisterReq` are all written here.
     */
    internal val _uiState = MutableStateFlow(CreateAccountLoginInfoUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * createUserForUnfinishedFlow does nothing while registerReq is null. verifyPhoneNumber
     * verifies the current trimmed fields without building a request.
     */
    val actions = CreateAccountLoginInfoActions(
        onEmailValueChange = { updateEmail(it) },
        onUsernameValueChange = { updateUsername(it) },
        onConfirmEmailValueChange = { updateConfirmEmail(it) },
        onPhoneNumberValueChange = { updatePhoneNumber(it) },
        onConfirmPhoneNumberValueChange = { updateConfirmPhoneNumber(it) },
        onSsnValueChange = { updateSsn(it) },
        updatePasswordVisibility = { updatePasswordVisibility(it) },
        updateConfirmPasswordVisibility = { updateConfirmPasswordVisibility(it) },
        updateIsLoading = { updateIsLoading(it) },
        onSubmit = { onSubmit(it) },
        onCheckChange = { checked ->
            _uiState.update { it.copy(isTermsChecked = checked) }
        },
        updateShowErrorDialog = { show ->
            _uiState.update { it.copy(showErrorDialog = show) }
        },
        updateShowCertDialog = { show ->
            _uiState.update { it.copy(showCertDialog = show) }
        },
        updateAlertMessage = { message ->
            _uiState.update { it.copy(alertMessage = message) }
        },
        updateUserDetails = { updateUserDetails(it) },
        onNoSsnPressed = { ctx, navOtp -> onNoSsnPressed(ctx, navOtp) },
        updateDocumentInfo = { type, code, otp -> updateDocumentInfo(type, code, otp) },
        verifyPhoneNumber = { verifyPhoneNumber(
            _uiState.value.phoneNumberState.textValue.trim(),
            _uiState.value.emailState.textValue.trim(),
            _uiState.value.usernameState.textValue.trim()
        ) },
        resetShouldNavToOtp = { resetShouldNavToOtp() },
        updateRequiredFields = { fields ->
            _uiState.update { it.copy(requiredFields = fields) }
        },
        createUserForUnfinishedFlow = {
            _uiState.value.registerReq?.let { createUser(it) }
        },
    )

    /**
     * The three collectors below are launched in `viewModelScope`, so each one stops when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch {
            // Success with body 200 stores the returned otp and shows the server message; closing
            // that alert leads on to the passcode screen. Errors are shown as an alert.
            verifyPhoneNumberResponse.collect(CreateAccountStatusCollector(this@CreateAccountLoginInfoViewModel))
        }

        // Every value of `_createUserResponse` is handed to a `CreateUserStatusCollector` built
        // around this view model.
        viewModelScope.launch {
            _createUserResponse.collect(CreateUserStatusCollector(this@CreateAccountLoginInfoViewModel))
        }

        // Runs `collectAutofillEvents` on the injected bus inside `viewModelScope`.
        viewModelScope.launch {
            collectAutofillEvents(autofillBus)
        }
    }

    /**
     * Fills the form from a debug autofill event through the same update helpers used for typing,
     * so phone values are digit-filtered here as well.
     */
    internal fun applyAutofill(event: CreateAccountAutofillEvent) {
        // When required fields are set, prefill only those.
        // When requiredFields is empty, fill the full form.
        val required = _uiState.value.requiredFields
        val limitToRequired = required.isNotEmpty()

        // For example, with requiredFields holding only the USERNAME key, only the username is
        // filled; with an empty list, every group is filled.
        fun shouldFill(field: RequiredField): Boolean = !limitToRequired || field.key in required

        if (shouldFill(RequiredField.EMAIL)) {
            updateEmail(event.email)
            updateConfirmEmail(event.confirmEmail)
        }
        if (shouldFill(RequiredField.CELL_NUMBER)) {
            updatePhoneNumber(event.phone)
            updateConfirmPhoneNumber(event.confirmPhone)
        }
        if (shouldFill(RequiredField.USERNAME)) {
            updateUsername(event.username)
        }
        if (shouldFill(RequiredField.SSN_OR_DOCUMENT)) {
            updateSsn(event.ssnLast4)
        }
        if (shouldFill(RequiredField.PASSWORD)) {
            // Password text lives in a `TextFieldState` object held by the state, so it is written
            // into that object in place rather than through `_uiState.update`.
            _uiState.value.passwordState.textFieldState.setTextAndPlaceCursorAtEnd(event.password)
            _uiState.value.confirmPasswordState.textFieldState.setTextAndPlaceCursorAtEnd(event.confirmPassword)
        }
        // Terms are set only for the full form, which matches `validateFields`: it checks terms
        // only when requiredFields is empty.
        if (!limitToRequired) {
            _uiState.update { it.copy(isTermsChecked = event.agreeToTos) }
        }
    }

    private fun updateEmail(email: String) {
        _uiState.update {
            it.copy(
                emailState = it.emailState.copy(textValue = email)
            )
        }
    }

    private fun updateConfirmEmail(email: String) {
        _uiState.update {
            it.copy(
                confirmEmailState = it.confirmEmailState.copy(textValue = email)
            )
        }
    }

    private fun updateUsername(username: String) {
        _uiState.update {
            it.copy(
                usernameState = it.usernameState.copy(textValue = username)
            )
        }
    }

    /**
     * Normalises phone input to plain digits, capped at ten. For example, "(555) 123-4567 ext 89"
     * gives "555123456789", which is 12 digits, so it becomes "5551234567". A string with no
     * digits gives "".
     */
    private fun parsePhoneNumber(phoneNumber: String): String {
        // Remove any non-digit characters
        val digits = phoneNumber.replace(Regex("[^0-9]"), "")
        // Keep at most the first 10 digits
        return if (digits.length >= 10) {
            digits.take(10)
        } else {
            digits
        }
    }

    /**
     * Both the phone field and its confirm field pass through `parsePhoneNumber`, so the exact
     * comparison in `validateFields` compares digit strings only.
     */
    private fun updatePhoneNumber(phoneNumber: String) {
        val processed = parsePhoneNumber(phoneNumber)
        _uiState.update {
            it.copy(
                phoneNumberState = it.phoneNumberState.copy(textValue = processed)
            )
        }
    }

    private fun updateConfirmPhoneNumber(phoneNumber: String) {
        val processed = parsePhoneNumber(phoneNumber)
        _uiState.update {
            it.copy(
                confirmPhoneNumberState = it.confirmPhoneNumberState.copy(textValue = processed)
            )
        }
    }

    /**
     * Changes only the visibility flag. It reads the current value and then assigns a copy,
     * instead of using `update`.
     */
    private fun updatePasswordVisibility(isVisible: Boolean) {
        val passwordState = _uiState.value.passwordState
        _uiState.value = _uiState.value.copy(passwordState = passwordState.copy(passwordVisible = isVisible))
    }

    private fun updateConfirmPasswordVisibility(isVisible: Boolean) {
        val confirmPasswordState = _uiState.value.confirmPasswordState
        _uiState.value = _uiState.value.copy(confirmPasswordState = confirmPasswordState.copy(passwordVisible = isVisible))
    }

    private fun updateIsFormValid(isFormValid: Boolean) {
        _uiState.update {
            it.copy(isFormValid = isFormValid)
        }
    }

    /**
     * Internal rather than private, so callers outside this class in the module can also set the
     * loading flag.
     */
    internal fun updateIsLoading(isLoading: Boolean) {
        _uiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Which fields to validate:
     * - requiredFields empty → all fields (SSN only when requireSsn).
     * - requiredFields non-empty → validate only fields in that list.
     */
    private fun fieldsToValidate(requiredFields: List<String>, requireSsn: Boolean): Set<FieldType> {
        // The full form is checked with every `FieldType` entry, minus SSN when SSN is not
        // required.
        if (requiredFields.isEmpty()) {
            return if (requireSsn) FieldType.entries.toSet() else FieldType.entries.toSet() - FieldType.SSN
        }
        // Each requested key adds its field together with its confirm partner. For example, [EMAIL
        // key] with requireSsn true gives {EMAIL, CONFIRM_EMAIL}. A list holding no known keys
        // gives an empty set, and then nothing is checked.
        val set = mutableSetOf<FieldType>()
        if (requiredFields.contains(RequiredField.EMAIL.key)) {
            set.add(FieldType.EMAIL)
            set.add(FieldType.CONFIRM_EMAIL)
        }
        if (requiredFields.contains(RequiredField.CELL_NUMBER.key)) {
            set.add(FieldType.PHONE_NUMBER)
            set.add(FieldType.CONFIRM_PHONE_NUMBER)
        }
        if (requiredFields.contains(RequiredField.USERNAME.key)) set.add(FieldType.USERNAME)
        if (requiredFields.contains(RequiredField.PASSWORD.key)) {
            set.add(FieldType.PASSWORD)
            set.add(FieldType.CONFIRM_PASSWORD)
        }
        // SSN is checked only when both the caller and the required list ask for it. The no-SSN
        // path passes requireSsn false, so it never checks SSN.
        if (requireSsn && requiredFields.contains(RequiredField.SSN_OR_DOCUMENT.key)) set.add(FieldType.SSN)
        return set.toSet()
    }

    /**
     * Validates the fields chosen by `fieldsToValidate`, writes their error flags and messages
     * plus a focus target into state, and returns whether the form may be sent. Every check runs
     * whatever the set is, but only the results for fields in the set count. Fields outside the
     * set keep their previous error state.
     */
    private fun validateFields(context: Context, requireSsn: Boolean, requireTos: Boolean): Boolean {
        val currentState = _uiState.value
        val fieldsToValidate = fieldsToValidate(currentState.requiredFields, requireSsn)
        // Terms are checked only when the caller asks and the form is the full one, not a
        // required-fields subset.
        val shouldValidateTos = requireTos && currentState.requiredFields.isEmpty()

        val emailValidate = CommonUtils.validateEmail(currentState.emailState.textValue.trim().lowercase(), context)
        val usernameValidate = CommonUtils.validateUserName(context, currentState.usernameState.textValue.trim())
        val confirmEmailText = currentState.confirmEmailState.textValue.trim().lowercase()
        // An empty confirm value never matches, even when the main field is empty too.
        val emailMatch = confirmEmailText.isNotEmpty() && currentState.emailState.textValue.trim().lowercase() == confirmEmailText

        val phoneValidate = CommonUtils.validatePhoneNumber(currentState.phoneNumberState.textValue.trim(), context)
        val confirmPhoneText = currentState.confirmPhoneNumberState.textValue.trim()
        val confirmPhoneMatch = confirmPhoneText.isNotEmpty() && currentState.phoneNumberState.textValue.trim() == confirmPhoneText

        // The SSN is validated even when it is not in the set; the result is then ignored.
        val ssnValidate = validateSsn(currentState.ssnState.textValue, context)

        // Password values come from the `TextFieldState` text, not from a `textValue` field like
        // the other inputs.
        val passwordText = currentState.passwordState.textFieldState.text.toString().trim()
        val confirmPasswordText = currentState.confirmPasswordState.textFieldState.text.toString().trim()
        val passwordValidate = CommonUtils.validatePassword(passwordText, context)
        val confirmPasswordMatch = confirmPasswordText.isNotEmpty() && passwordText == confirmPasswordText

        // There is no separate term for CONFIRM_EMAIL, CONFIRM_PHONE_NUMBER or CONFIRM_PASSWORD.
        // Each match check is part of its main field's term, and `fieldsToValidate` always adds
        // each pair together.
        val isValid = (FieldType.EMAIL !in fieldsToValidate || (emailValidate.isValid && emailMatch)) &&
            (FieldType.USERNAME !in fieldsToValidate || usernameValidate.isValid) &&
            (FieldType.PHONE_NUMBER !in fieldsToValidate || (phoneValidate.isValid && confirmPhoneMatch)) &&
            (FieldType.SSN !in fieldsToValidate || ssnValidate.isValid) &&
            (FieldType.PASSWORD !in fieldsToValidate || (passwordValidate.isValid && confirmPasswordMatch)) &&
            (!shouldValidateTos || currentState.isTermsChecked)

        // Prioritize: focus on first field that failed (EMAIL > CONFIRM_EMAIL > PHONE > CONFIRM_PHONE > USERNAME > PASSWORD > CONFIRM_PASSWORD > SSN)
        val fieldToFocus = when {
            FieldType.EMAIL in fieldsToValidate && !emailValidate.isValid -> FieldType.EMAIL
            FieldType.CONFIRM_EMAIL in fieldsToValidate && !emailMatch -> FieldType.CONFIRM_EMAIL
            FieldType.PHONE_NUMBER in fieldsToValidate && !phoneValidate.isValid -> FieldType.PHONE_NUMBER
            FieldType.CONFIRM_PHONE_NUMBER in fieldsToValidate && !confirmPhoneMatch -> FieldType.CONFIRM_PHONE_NUMBER
            FieldType.USERNAME in fieldsToValidate && !usernameValidate.isValid -> FieldType.USERNAME
            FieldType.PASSWORD in fieldsToValidate && !passwordValidate.isValid -> FieldType.PASSWORD
            FieldType.CONFIRM_PASSWORD in fieldsToValidate && !confirmPasswordMatch -> FieldType.CONFIRM_PASSWORD
            FieldType.SSN in fieldsToValidate && !ssnValidate.isValid -> FieldType.SSN
            else -> null
        }

        // All field errors, the dialog flag and focus are written in one update, so the screen
        // sees a single consistent state.
        _uiState.update {
            it.copy(
                emailState = if (FieldType.EMAIL in fieldsToValidate) it.emailState.copy(
                    isError = !emailValidate.isValid,
                    errorMessage = emailValidate.message
                ) else it.emailState,
                confirmEmailState = if (FieldType.CONFIRM_EMAIL in fieldsToValidate) it.confirmEmailState.copy(
                    isError = !emailMatch,
                    errorMessage = when {
                        // An empty confirm value gets the "required" message. Any other mismatch
                        // gets the "do not match" message.
                        confirmEmailText.isEmpty() -> "Confirm Email is required"
                        !emailMatch -> "Emails do not match"
                        else -> null
                    }
                ) else it.confirmEmailState,
                usernameState = if (FieldType.USERNAME in fieldsToValidate) it.usernameState.copy(
                    isError = !usernameValidate.isValid,
                    errorMessage = usernameValidate.message
                ) else it.usernameState,
                phoneNumberState = if (FieldType.PHONE_NUMBER in fieldsToValidate) it.phoneNumberState.copy(
                    isError = !phoneValidate.isValid,
                    errorMessage = phoneValidate.message
                ) else it.phoneNumberState,
                confirmPhoneNumberState = if (FieldType.CONFIRM_PHONE_NUMBER in fieldsToValidate) it.confirmPhoneNumberState.copy(
                    isError = !confirmPhoneMatch,
                    errorMessage = when {
                        confirmPhoneText.isEmpty() -> "Confirm Phone Number is required"
                        !confirmPhoneMatch -> "Phone numbers do not match"
                        else -> null
                    }
                ) else it.confirmPhoneNumberState,
                passwordState = if (FieldType.PASSWORD in fieldsToValidate) it.passwordState.copy(
                    isError = !passwordValidate.isValid,
                    errorMessage = passwordValidate.message
                ) else it.passwordState,
                confirmPasswordState = if (FieldType.CONFIRM_PASSWORD in fieldsToValidate) it.confirmPasswordState.copy(
                    isError = !confirmPasswordMatch,
                    errorMessage = when {
                        confirmPasswordText.isEmpty() -> "Confirm Password is required"
                        !confirmPasswordMatch -> "Passwords do not match"
                        else -> null
                    }
                ) else it.confirmPasswordState,
                showErrorDialog = if (shouldValidateTos) !it.isTermsChecked else it.showErrorDialog,
                ssnState = if (FieldType.SSN in fieldsToValidate) it.ssnState.copy(
                    isError = !ssnValidate.isValid,
                    errorMessage = ssnValidate.message
                ) else it.ssnState,
                focusField = fieldToFocus,
                focusKey = it.focusKey + 1,
            )
        }

        return isValid
    }

    private fun validateSsn(ssn: String, context: Context): ValidationResult {
        return CommonUtils.validateSsnNumber(ssn.trim(), context)
    }


    /**
     * Handles the submit action: it validates, then either sends to phone verification (full form)
     * or creates the user at once (required-fields form).
     */
    private fun onSubmit(context: Context) {
        val currentState = _uiState.value
        // An empty required list means the full form. That is the only case where terms are
        // enforced and phone verification runs.
        val skipPreAuth = currentState.requiredFields.isEmpty()

        // SSN is always requested here, although `fieldsToValidate` still drops it when the
        // required list leaves it out.
        val isValid = validateFields(context, true, skipPreAuth)

        // If all fields are valid, proceed with phone verification or user creation
        if (isValid) {
            val email = currentState.emailState.textValue.trim()
            val username = currentState.usernameState.textValue.trim()
            val phoneNumber = currentState.phoneNumberState.textValue.trim()
            val ssn = currentState.ssnState.textValue.trim()
            val password = currentState.passwordState.textFieldState.text.toString().trim()
            // Loading is switched on before any network work and is not cleared on this path.
            // `resetShouldNavToOtp` and `setupSessionAndShowModal` are the methods here that clear
            // it.
            updateIsLoading(true)
            updateRegisterReq(
                email = email,
                username = username,
                phoneNumber = phoneNumber,
                password = password,
                ssn = ssn
            )
            // When required fields are set, skip phone verification and create the user directly
            if (currentState.requiredFields.isNotEmpty()) {
                CommonUtils.logFirebaseEvent("CIAM_additional_info_submit")
                // This reads `_uiState.value` again because `currentState` is the snapshot from
                // before `updateRegisterReq` stored the request.
                _uiState.value.registerReq?.let { createUser(it) }
            } else {
                verifyPhoneNumber(
                    phoneNumber,
                    email = email,
                    username = username
                )
            }
        }
        // Runs on both outcomes, so `isFormValid` always reflects the most recent submit.
        updateIsFormValid(isValid)
    }

    /**
     * Handles the no-SSN path: the form is validated without SSN or terms, the request is stored
     * with a null SSN, and the caller's navigation runs.
     */
    private fun onNoSsnPressed(context: Context, navigateToAdditionalOtp: () -> Unit) {
        // Loading stays on only while the synchronous validation and request building run, and is
        // cleared at the end whatever the result.
        updateIsLoading(true)
        val isValid = validateFields(context, requireSsn = false, requireTos = false)
        if (isValid) {
            updateRegisterReq(
                email = _uiState.value.emailState.textValue.trim(),
                username = _uiState.value.usernameState.textValue.trim(),
                phoneNumber = _uiState.value.phoneNumberState.textValue.trim(),
                password = _uiState.value.passwordState.textFieldState.text.toString().trim(),
                ssn = null,
            )
            // When no SSN pressed, directly navigate to additional OTP screen
            navigateToAdditionalOtp()
            CommonUtils.logFirebaseEvent("nonSSN_flow_start")
        }
        updateIsLoading(false)
    }

    private fun updateSsn(ssn: String) {
        _uiState.update {
            it.copy(
                ssnState = it.ssnState.copy(textValue = ssn)
            )
        }
    }

    /**
     * Document details are added only to an existing request; if `registerReq` is null they are
     * dropped. A null otp keeps the stored otp. The log line masks any otp that is present.
     */
    private fun updateDocumentInfo(documentType: String, documentCode: String, otp: String?) {
        CommonUtils.showLog(
            "====CreateAccountVM",
            "documentType: $documentType, documentCode: $documentCode, otp: ${if (otp == null) "null" else "***"}"
        )
        _uiState.update {
            it.copy(
                otp = otp ?: it.otp,
                registerReq = it.registerReq?.copy(
                    documentType = documentType,
                    documentCode = documentCode
                )
            )
        }
    }

    /**
     * When no request exists yet, a placeholder with empty strings is created to hold the details.
     * A later `updateRegisterReq` copies onto it, so the details are kept.
     */
    private fun updateUserDetails(userDetails: UserDetails) {
        _uiState.update {
            it.copy(
                registerReq = it.registerReq?.copy(
                    userDetails = userDetails
                ) ?: RegisterReq(
                    email = "",
                    cellNumber = "",
                    countryCode = COUNTRY_CODE,
                    password = "",
                    ssn = "",
                    username = "",
                    userDetails = userDetails,
                    termsAccepted = true,
                    termsVersion = 1,
                )
            )
        }
    }

    private fun updateRegisterReq(
        email: String,
        username: String,
        phoneNumber: String,
        password: String,
        ssn: String?
    ) {
        val previousData = UnfinishedFlowDataHolder.data
        val finalEmail = email.ifEmpty { previousData?.email ?: "" }
        val finalUsername = username.ifEmpty { previousData?.username ?: "" }
        val finalPhoneNumber = phoneNumber.ifEmpty { previousData?.cellNumber ?: "" }

        _uiState.update { currentState ->
            currentState.copy(
                registerReq = currentState.registerReq?.copy(
                    email = finalEmail,
                    cellNumber = finalPhoneNumber,
                    countryCode = COUNTRY_CODE,
                    password = password,
                    ssn = ssn,
                    username = finalUsername,
                    termsAccepted = true,
                    termsVersion = 1,
                ) ?: RegisterReq(
                    email = finalEmail,
                    cellNumber = finalPhoneNumber,
                    countryCode = COUNTRY_CODE,
                    password = password,
                    ssn = ssn,
                    username = finalUsername,
                    userDetails = UserDetails(),
                    termsAccepted = true,
                    termsVersion = 1,
                )
            )
        }
    }

    /**
     * Each call launches a new collection, and every value the repository emits replaces
     * `_verifyPhoneNumberResponse` for the `init` collector to handle.
     */
    private fun verifyPhoneNumber(phoneNumber: String, email: String, username: String) {
        viewModelScope.launch {
            authRepository.verifyPhoneNumber(phoneNumber, email, username)
                .collect {
                    _verifyPhoneNumberResponse.value = it
                }
        }
    }

    /**
     * Clears both the loading flag and the navigation flag in a single update.
     */
    private fun resetShouldNavToOtp() {
        _uiState.update { it.copy(isLoading = false, shouldNavToOtp = false) }
    }

    /**
     * Runs the session setup use case once and turns its result into a dialog state.
     */
    internal fun setupSessionAndShowModal() {
        viewModelScope.launch {
            // Every result clears loading. Only Success opens the account-created modal.
            when (val result = sessionSetupUseCase.execute()) {
                is SessionSetupUseCase.Result.Success -> {
                    updateIsLoading(false)
                    _uiState.update { it.copy(showAccountCreated = true) }
                }
                is SessionSetupUseCase.Result.CertificateFailure -> {
                    updateIsLoading(false)
                    _uiState.update { it.copy(showCertDialog = true) }
                }
                is SessionSetupUseCase.Result.Error -> {
                    updateIsLoading(false)
                    _uiState.update { currentState ->
                        currentState.copy(
                            alertMessage = result.message
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a copy of the request with the password emptied, `isUpdate` false and `flashGw` set.
     * The request stored in state is not changed, so a later retry through
     * `createUserForUnfinishedFlow` starts from the same stored values.
     */
    private fun createUser(registerReq: RegisterReq) {
        // Falls back to an empty string when there is no held data or it has no `pingUserId`.
        val flashgw = UnfinishedFlowDataHolder.data?.pingUserId ?: ""
        val finalRegisterReq = registerReq.copy(password = "", isUpdate = false, flashGw = flashgw)
        viewModelScope.launch {
            // Each call launches its own collection, and every emitted value goes to a
            // `CreateUserResponseCollector` built around this view model.
            authRepository.createUser(finalRegisterReq)
                .collect(CreateUserResponseCollector(this@CreateAccountLoginInfoViewModel))
        }
    }
}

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

@HiltViewModel
class CreateAccountLoginInfoViewModel @Inject constructor(
    splashRepo: AuthRepository,
    private val sessionSetupUseCase: SessionSetupUseCase,
    autofillBus: CreateAccountAutofillBus,
) : ViewModel() {

    companion object {
        /**
         * This is attached to every RegisterReq. The phone field itself holds only the 10-digit
         * national number.
         */
        private const val COUNTRY_CODE = "+1"
    }

    private var authRepository: AuthRepository = splashRepo

    /**
     * StateFlow drops a value equal to the current one, so repeating an identical Resource does
     * not trigger the collector again.
     */
    private val _verifyPhoneNumberResponse = MutableStateFlow<Resource<DefaultResponse>>(Resource.idle(null))
    val verifyPhoneNumberResponse: StateFlow<Resource<DefaultResponse>> = _verifyPhoneNumberResponse.asStateFlow()

    private val _createUserResponse = MutableStateFlow<Resource<CreateUserResponse>>(Resource.idle(null))

    private val _uiState = MutableStateFlow(CreateAccountLoginInfoUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * onCreateFinalUser does nothing while registerReq is null. onStartOtpFlow verifies the
     * current trimmed fields without building a request.
     */
    val actions = CreateAccountLoginInfoActions(
        onEmailChange = { updateEmail(it) },
        onUsernameChange = { updateUsername(it) },
        onConfirmEmailChange = { updateConfirmEmail(it) },
        onPhoneNumberChange = { updatePhoneNumber(it) },
        onConfirmPhoneNumberChange = { updateConfirmPhoneNumber(it) },
        onSsnChange = { updateSsn(it) },
        onPasswordVisibilityChange = { updatePasswordVisibility(it) },
        onConfirmPasswordVisibilityChange = { updateConfirmPasswordVisibility(it) },
        onIsLoadingUpdate = { updateIsLoading(it) },
        onSubmit = { onSubmit(it) },
        onTermsCheckedChange = { checked ->
            _uiState.update { it.copy(isTermsChecked = checked) }
        },
        onTosErrorChange = { show ->
            _uiState.update { it.copy(tosError = show) }
        },
        onShowCertificateErrorChange = { show ->
            _uiState.update { it.copy(showCertificateError = show) }
        },
        onErrorMessageChange = { message ->
            _uiState.update { it.copy(errorMessage = message) }
        },
        onUserDetailsUpdated = { updateUserDetails(it) },
        onNoSsnPressed = { ctx, navOtp -> onNoSsnPressed(ctx, navOtp) },
        onDocumentInfoUpdated = { type, code, otp -> updateDocumentInfo(type, code, otp) },
        onStartOtpFlow = { verifyPhoneNumber(
            _uiState.value.phoneNumberState.textValue.trim(),
            _uiState.value.emailState.textValue.trim(),
            _uiState.value.usernameState.textValue.trim()
        ) },
        resetShouldNavToOtp = { resetShouldNavToOtp() },
        onRequiredFieldsLoaded = { fields ->
            _uiState.update { it.copy(requiredFields = fields) }
        },
        onCreateFinalUser = {
            _uiState.value.registerReq?.let { createUser(it) }
        },
    )

    init {
        viewModelScope.launch {
            // The collector treats Success as the go-ahead for createUser and shows Error on the
            // phone field. Any other state clears loading.
            verifyPhoneNumberResponse.collect {
                when (it) {
                    is Resource.Loading -> {
                        updateIsLoading(true)
                    }

                    is Resource.Success -> {
                        // A successful verification only continues to user creation when a request
                        // is already built. onStartOtpFlow verifies without building one, so in
                        // that path the success is shown as a duplicate phone number error.
                        val registerReq = _uiState.value.registerReq
                        if (registerReq != null) {
                            // Phone number verified, proceed with user creation
                            updateIsLoading(false)
                            // Loading is cleared first and not set again. The createUser collector
                            // ignores Loading, so no spinner covers the create call from this
                            // path.
                            createUser(registerReq)
                        } else {
                            updateIsLoading(false)
                            _uiState.update {
                                it.copy(
                                    phoneNumberState = it.phoneNumberState.copy(
                                        isError = true,
                                        errorMessage = "You have already created an account with this phone number."
                                    )
                                )
                            }
                        }
                    }

                    is Resource.Error -> {
                        updateIsLoading(false)
                        _uiState.update { state ->
                            state.copy(phoneNumberState = state.phoneNumberState.copy(isError = true, errorMessage = it.message))
                        }
                    }

                    else -> updateIsLoading(false)
                }
            }
        }

        viewModelScope.launch {
            // Loading is ignored here. Success only clears the spinner, and Error is shown as the
            // screen-level message.
            _createUserResponse.collect {
                when (it) {
                    is Resource.Success -> {
                        updateIsLoading(false)
                    }

                    is Resource.Error -> {
                        updateIsLoading(false)
                        _uiState.update { currentState ->
                            currentState.copy(errorMessage = it.message)
                        }
                    }

                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            autofillBus.events.collect { event ->
                applyAutofill(event)
            }
        }
    }

    private fun applyAutofill(event: CreateAccountAutofillEvent) {
        // When required fields are set, prefill only those.
        // When requiredFields is empty, fill the full form.
        val required = _uiState.value.requiredFields
        // An empty requiredFields means the full form, so every field and the ToS box are filled.
        // Otherwise only the listed keys are filled and ToS is left untouched.
        val limitToRequired = required.isNotEmpty()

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
            // Passwords live in TextFieldState objects that are changed in place, not copied
            // through _uiState.update.
            _uiState.value.passwordState.textFieldState.setTextAndPlaceCursorAtEnd(event.password)
            _uiState.value.confirmPasswordState.textFieldState.setTextAndPlaceCursorAtEnd(event.confirmPassword)
        }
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

    private fun updatePasswordVisibility(isVisible: Boolean) {
        val passwordState = _uiState.value.passwordState
        _uiState.value = _uiState.value.copy(passwordState = passwordState.copy(isVisible = isVisible))
    }

    private fun updateConfirmPasswordVisibility(isVisible: Boolean) {
        val confirmPasswordState = _uiState.value.confirmPasswordState
        _uiState.value = _uiState.value.copy(confirmPasswordState = confirmPasswordState.copy(isVisible = isVisible))
    }

    private fun updateIsFormValid(isFormValid: Boolean) {
        _uiState.update {
            it.copy(isFormValid = isFormValid)
        }
    }

    private fun updateIsLoading(isLoading: Boolean) {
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
        if (requiredFields.isEmpty()) {
            // With no list, every FieldType is validated, minus SSN when requireSsn is false.
            return if (requireSsn) FieldType.entries.toSet() else FieldType.entries.toSet() - FieldType.SSN
        }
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
        // SSN is validated only when the caller requires it, even if it is listed. onNoSsnPressed
        // relies on this to skip it.
        if (requireSsn && requiredFields.contains(RequiredField.SSN_OR_DOCUMENT.key)) set.add(FieldType.SSN)
        return set.toSet()
    }

    private fun validateFields(context: Context, requireSsn: Boolean, requireTos: Boolean): Boolean {
        val currentState = _uiState.value
        val fieldsToValidate = fieldsToValidate(currentState.requiredFields, requireSsn)
        // ToS is checked only on the full form. A required-fields list never asks for it.
        val shouldValidateTos = requireTos && currentState.requiredFields.isEmpty()

        val emailValidate = CommonUtils.validateEmail(currentState.emailState.textValue.trim().lowercase(), context)
        val usernameValidate = CommonUtils.validateUserName(context, currentState.usernameState.textValue.trim())
        val confirmEmailText = currentState.confirmEmailState.textValue.trim().lowercase()
        // Emails are compared trimmed and case-insensitively. An empty confirmation always counts
        // as a mismatch, so two empty fields do not match.
        val emailMatch = confirmEmailText.isNotEmpty() && currentState.emailState.textValue.trim().lowercase() == confirmEmailText

        val phoneValidate = CommonUtils.validatePhoneNumber(currentState.phoneNumberState.textValue.trim(), context)
        val confirmPhoneText = currentState.confirmPhoneNumberState.textValue.trim()
        // Phone values are already digits-only from parsePhoneNumber, so an exact compare is
        // enough. An empty confirmation is again a mismatch.
        val confirmPhoneMatch = confirmPhoneText.isNotEmpty() && currentState.phoneNumberState.textValue.trim() == confirmPhoneText

        val ssnValidate = validateSsn(currentState.ssnState.textValue, context)

        val passwordText = currentState.passwordState.textFieldState.text.toString().trim()
        val confirmPasswordText = currentState.confirmPasswordState.textFieldState.text.toString().trim()
        val passwordValidate = CommonUtils.validatePassword(passwordText, context)
        val confirmPasswordMatch = confirmPasswordText.isNotEmpty() && passwordText == confirmPasswordText

        // Each CONFIRM_* entry only enters the set together with its base field, so checking the
        // base type also covers the matching confirmation.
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

        _uiState.update {
            it.copy(
                emailState = if (FieldType.EMAIL in fieldsToValidate) it.emailState.copy(
                    isError = !emailValidate.isValid,
                    errorMessage = emailValidate.message
                ) else it.emailState,
                confirmEmailState = if (FieldType.CONFIRM_EMAIL in fieldsToValidate) it.confirmEmailState.copy(
                    isError = !emailMatch,
                    errorMessage = when {
                        // Emptiness is checked first, so a blank confirmation shows "required"
                        // rather than "do not match".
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
                tosError = if (shouldValidateTos) !it.isTermsChecked else it.tosError,
                ssnState = if (FieldType.SSN in fieldsToValidate) it.ssnState.copy(
                    isError = !ssnValidate.isValid,
                    errorMessage = ssnValidate.message
                ) else it.ssnState,
                fieldToFocus = fieldToFocus,
                focusKey = it.focusKey + 1,
            )
        }

        return isValid
    }

    private fun validateSsn(ssn: String, context: Context): ValidationResult {
        return CommonUtils.validateSsnNumber(ssn.trim(), context)
    }


    private fun onSubmit(context: Context) {
        val currentState = _uiState.value
        // The full form (no required fields) is the only case that also requires ToS and goes
        // through phone verification.
        val skipPreAuth = currentState.requiredFields.isEmpty()

        // SSN is always required on a normal submit; the no-SSN path calls validateFields with
        // requireSsn false.
        val isValid = validateFields(context, true, skipPreAuth)

        // If all fields are valid, proceed with phone verification or user creation
        if (isValid) {
            val email = currentState.emailState.textValue.trim()
            val username = currentState.usernameState.textValue.trim()
            val phoneNumber = currentState.phoneNumberState.textValue.trim()
            val ssn = currentState.ssnState.textValue.trim()
            val password = currentState.passwordState.textFieldState.text.toString().trim()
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
                // This reads _uiState.value rather than currentState because currentState was
                // captured before updateRegisterReq and still holds the old registerReq.
                _uiState.value.registerReq?.let { createUser(it) }
            } else {
                verifyPhoneNumber(
                    phoneNumber,
                    email = email,
                    username = username
                )
            }
        }
        // This runs whether or not validation passed, so a failed submit sets isFormValid to
        // false.
        updateIsFormValid(isValid)
    }

    private fun onNoSsnPressed(context: Context, navigateToAdditionalOtp: () -> Unit) {
        updateIsLoading(true)
        // Loading is raised and cleared within this one call. The UI only sees it if a collector
        // samples between the two updates.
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
                    documentNumber = documentCode
                )
            )
        }
    }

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
        // An empty field falls back to the value saved in UnfinishedFlowDataHolder, and then to
        // "". Password and ssn never fall back.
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

    private fun verifyPhoneNumber(phoneNumber: String, email: String, username: String) {
        viewModelScope.launch {
            // Every call starts a new collector. Overlapping calls all write into the same
            // response flow, so the last emission wins.
            authRepository.verifyPhoneNumber(phoneNumber, email, username)
                .collect {
                    _verifyPhoneNumberResponse.value = it
                }
        }
    }

    private fun resetShouldNavToOtp() {
        _uiState.update { it.copy(isLoading = false, shouldNavToOtp = false) }
    }

    private fun setupSessionAndShowModal() {
        viewModelScope.launch {
            // Every result clears loading. Only Success opens the OTP modal.
            when (val result = sessionSetupUseCase.execute()) {
                is SessionSetupUseCase.Result.Success -> {
                    updateIsLoading(false)
                    _uiState.update { it.copy(showOtpModal = true) }
                }
                is SessionSetupUseCase.Result.CertificateFailure -> {
                    updateIsLoading(false)
                    _uiState.update { it.copy(showCertificateError = true) }
                }
                is SessionSetupUseCase.Result.Error -> {
                    updateIsLoading(false)
                    _uiState.update { currentState ->
                        currentState.copy(
                            errorMessage = result.message
                        )
                    }
                }
            }
        }
    }

    private fun createUser(registerReq: RegisterReq) {
        val flashgw = UnfinishedFlowDataHolder.data?.pingUserId ?: ""
        // The request always goes out with an empty password, isUpdate false, and flashGw taken
        // from the pending flow data. An absent pingUserId becomes an empty string, so flashGw is
        // never null.
        val finalRegisterReq = registerReq.copy(password = "", isUpdate = false, flashGw = flashgw)
        viewModelScope.launch {
            authRepository.createUser(finalRegisterReq)
                .collect {
                    when (it) {
                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            // On success the session is logged out, the post-login flag is cleared
                            // and the pending flow data is dropped, all before the success value
                            // is published. Collectors of _createUserResponse therefore see the
                            // cleared state.
                            authRepository.logout()
                            authRepository.setHasPostloginDone(false)
                            UnfinishedFlowDataHolder.data = null
                            _createUserResponse.value = it
                        }
                        else -> _createUserResponse.value = it
                    }
                }
        }
    }
}

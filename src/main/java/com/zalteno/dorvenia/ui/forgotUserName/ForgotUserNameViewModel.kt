/*
 * Backs the forgot-username screen. It holds the form as Compose state, checks the driver licence
 * number (CIN) and email on submit, and sends valid pairs to the repository. Field edits and
 * submit results rewrite the immutable ForgotUsernameUiState by copying it. Each repository reply
 * is turned into a Resource and published through forgotUserNameResponse. isLoading is set to true
 * on a valid submit, and only the caller clears it through updateIsLoading.
 */
package com.zalteno.dorvenia.ui.forgotUserName

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.login.TextFieldState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotUserNameViewModel @Inject constructor(
    val repository: AuthRepository
) : ViewModel() {

    // ------------------------------------  Live Data Responses ------------------------------------
    private val _forgotUserNameResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    /**
     * Only onForgotUserNameResponse writes to this, and it does so once for each repository
     * emission.
     */
    val forgotUserNameResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = _forgotUserNameResponse

    /**
     * A reply counts as success only if the transport succeeded and the body reports httpStatus
     * 200. A 200 transport with any other body status, or a null body, becomes an error carrying
     * the body message or a fallback text. Certificate failure is reported only for unsuccessful
     * transports whose code matches the constant.
     */
    private fun onForgotUserNameResponse(result: ApiResponse<DefaultResponse>) {
        if (result.isSuccessful) {
            if (result.body?.httpStatus == 200) {
                _forgotUserNameResponse.value = Resource.success(result)
            } else {
                _forgotUserNameResponse.value =
                    Resource.error(result.body?.message ?: "Something went wrong", result)
            }
        } else {
            if (result.code == Constants.CERTIFICATE_FAILURE) _forgotUserNameResponse.value = Resource.certificateFailure()
            else
                _forgotUserNameResponse.value =
                    Resource.error(result.body?.message ?: "Something went wrong", result)
        }
    }

    // ---------------------------------- Screen Actions and UI States ---------------------------------
    private val _uiState: MutableState<ForgotUsernameUiState> = mutableStateOf(
        ForgotUsernameUiState()
    )
    val uiState: State<ForgotUsernameUiState> = _uiState

    /**
     * Accepts exactly nine characters, all digits. "123456789" passes, while "12345678A" fails at
     * index 8 and "12345" fails on length.
     */
    private fun isValidCin(targetCin: String): Boolean {
        return if (targetCin.length == 9) {
            for (i in 0 until targetCin.length) {
                if (!Character.isDigit(targetCin[i])) {
                    return false
                }
            }
            true
        } else false
    }

    /**
     * Copies only the error flag and message, so the typed text in the field is kept.
     */
    private fun updateDriverLicenseFieldError(isError: Boolean, errorMessage: String?) {
        val currentDriverLicenseField = _uiState.value.driverLicenseField
        _uiState.value = _uiState.value.copy(
            driverLicenseField = currentDriverLicenseField.copy(
                isError = isError,
                errorMessage = errorMessage
            )
        )
    }

    private fun updateEmailFieldError(isError: Boolean, errorMessage: String?) {
        val currentEmailField = _uiState.value.emailField
        _uiState.value = _uiState.value.copy(
            emailField = currentEmailField.copy(
                isError = isError,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * Each call adds the repository's returned LiveData as a further source. Every value it emits
     * is routed through onForgotUserNameResponse into the shared response.
     */
    fun forgotUserName(cin: String, email: String) {
        _forgotUserNameResponse.addSource(repository.forgotUserName(cin, email)) { result ->
            onForgotUserNameResponse(result)
        }
    }

    /**
     * Checks the CIN (input > Drivers License Number) and email address for validity.
     * If everything is valid, initiates the forgot username -> validate CIN / email pair process.
     * If something fails validation, updates the appropriate UI state (error, message) and marks
     * the field to set focus on so that the soft keyboard can be updated by the caller and the
     * focus can be set.
     * @return A [ForgotUsernameFieldToFocus].
     * *   [ForgotUsernameFieldToFocus.DriverLicense] -> CIN field should have focus set.
     * *   [ForgotUsernameFieldToFocus.Email] -> Email address field should have focus set.
     * *   [ForgotUsernameFieldToFocus.None]  -> No where in particular.
     */
    fun submitForgotUsername(context: Context): ForgotUsernameFieldToFocus {
        // The trimmed values are used for validation and for the request, but the stored field
        // text keeps its spaces.
        val email = _uiState.value.emailField.textValue.trim()
        val cin = _uiState.value.driverLicenseField.textValue.trim()
        val emailValidationResult = CommonUtils.validateEmailAddress(email, context)
        val cinIsValid = isValidCin(cin)
        var fieldToFocus: ForgotUsernameFieldToFocus = ForgotUsernameFieldToFocus.None

        // Errors from a previous submit are cleared first, so only the current failures stay
        // flagged.
        updateDriverLicenseFieldError(false, null)
        updateEmailFieldError(false, null)

        if (cinIsValid && emailValidationResult.isValid) {
            // This is the only place loading is turned on. onForgotUserNameResponse never turns it
            // off, so the observer must call updateIsLoading(false).
            updateIsLoading(true)
            forgotUserName(cin, email)
        } else {
            // Email is checked before CIN, so when both are invalid the CIN check runs last and
            // DriverLicense wins the focus, while both fields still show errors.
            if (!emailValidationResult.isValid) {
                updateEmailFieldError(true, emailValidationResult.message)
                fieldToFocus = ForgotUsernameFieldToFocus.Email
            }

            if (!cinIsValid) {
                updateDriverLicenseFieldError(true, context.getString(R.string.error_msg_empty_cin))
                fieldToFocus = ForgotUsernameFieldToFocus.DriverLicense
            }
        }

        return fieldToFocus
    }

    /**
     * Replaces only the text. Any error shown stays until the next submit clears it.
     */
    fun updateDriverLicenseField(newValue: String) {
        val currentDriverLicenseField = _uiState.value.driverLicenseField
        _uiState.value = _uiState.value.copy(
            driverLicenseField = currentDriverLicenseField.copy(textValue = newValue)
        )
    }

    fun updateEmailField(newValue: String) {
        val currentEmailField = _uiState.value.emailField
        _uiState.value = _uiState.value.copy(
            emailField = currentEmailField.copy(textValue = newValue)
        )
    }

    /**
     * Set to true by submitForgotUsername; callers reset it once a response arrives.
     */
    fun updateIsLoading(input: Boolean) {
        _uiState.value = _uiState.value.copy(
            isLoading = input
        )
    }

    /**
     * A null value means no success message is shown.
     */
    fun updateSuccessMessage(message: String?) {
        _uiState.value = _uiState.value.copy(
            successMessage = message
        )
    }
}

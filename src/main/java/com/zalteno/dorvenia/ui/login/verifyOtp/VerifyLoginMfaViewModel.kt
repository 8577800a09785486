/*
 * Holds the passcode screen's form state in one Compose State and turns repository calls into
 * Resource values for the UI. getMFADevices pushes repository results into a StateFlow, and a
 * collector started in init watches it to set the loading flag, show the receive-email button and
 * save the non-default email to preferences. The other calls each add the repository's LiveData as
 * a source of their own MediatorLiveData and map every ApiResponse by its success flag, the body's
 * httpStatus and the transport code. submitPasscode checks the trimmed passcode before it calls
 * verifyOtp.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.LoginResponse
import com.zalteno.dorvenia.model.MFADeviceResponse
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.model.UserImageResponse
import com.zalteno.dorvenia.model.VerifyOtpResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.core.snackbar.SnackbarIcon
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarDuration

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel; preferences is a plain constructor parameter rather than a property,
 * so only the init collector can use it.
 */
@HiltViewModel
class VerifyLoginMfaViewModel @Inject constructor(
    private val authRepository: com.zalteno.dorvenia.data.AuthRepository,
    preferences: MyPreferences
) : ViewModel() {
    /**
     * Every update reads the current value and replaces it with a copy, so fields a call does not
     * name keep their values and Compose sees a new object.
     */
    private val _uiState = mutableStateOf(com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeUiState())
    val uiState: State<com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeUiState> = _uiState

    /**
     * Starts as Resource.idle(null), which the init collector ignores, so nothing changes until
     * getMFADevices emits.
     */
    private val _mfaDeviceListResponse = MutableStateFlow<Resource<MFADeviceResponse>>(Resource.idle(null))
    val mfaDeviceListResponse: StateFlow<Resource<MFADeviceResponse>> = _mfaDeviceListResponse.asStateFlow()

    /**
     * Holds no value until a source emits; each verifyOtp call adds one more source that feeds
     * this same LiveData.
     */
    private val _verifyOtpResponse = MediatorLiveData<Resource<ApiResponse<VerifyOtpResponse>>>()
    val verifyOtpResponse: LiveData<Resource<ApiResponse<VerifyOtpResponse>>> get() = _verifyOtpResponse

    private val _resendPasswordCodeResponse =
        MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val resendPasswordCodeResponse: LiveData<Resource<ApiResponse<DefaultResponse>>> get() = _resendPasswordCodeResponse

    private val _validateAccessTokenResponse =
        MediatorLiveData<Resource<ApiResponse<LoginResponse>>>()
    val validateAccessTokenResponse: LiveData<Resource<ApiResponse<LoginResponse>>> get() = _validateAccessTokenResponse

    private val _userImageDetailsResponse =
        MediatorLiveData<Resource<ApiResponse<UserImageResponse>>>()
    val userImageDetailsResponse: LiveData<Resource<ApiResponse<UserImageResponse>>> get() = _userImageDetailsResponse

    private val _registerPushTokenResponse =
        MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val registerPushTokenResponse: LiveData<Resource<ApiResponse<DefaultResponse>>> get() = _registerPushTokenResponse

    init {
        // Runs for the ViewModel's lifetime in viewModelScope; because StateFlow skips a value
        // equal to the current one, a repeated identical Resource is not handled twice.
        viewModelScope.launch {
            mfaDeviceListResponse.collect { result ->
                when (result.status) {
                    Status.IDLE -> {}
                    // LOADING turns on isLoading, the device-list flag, not isLoadingMfa.
                    Status.LOADING -> _uiState.value = _uiState.value.copy(
                        isLoading = true
                    )

                    Status.SUCCESS -> {
                        _uiState.value = _uiState.value.copy(isLoading = false)
                        // A SUCCESS resource counts only if its body's httpStatus matches
                        // Status.SUCCESS.code; a null body or any other status goes to the else
                        // branch and logs a failure event.
                        if (result.data != null && result.data?.httpStatus == Status.SUCCESS.code) {
                            val response = result.data
                            // Null when the list has no default device
                            val defaultDevice = response?.deviceList?.firstOrNull { it.isDefault }
                            val defaultEmailValue = defaultDevice?.maskedValue
                            // A default device with a null or empty masked value leaves the UI
                            // state and preferences unchanged.
                            if (!defaultEmailValue.isNullOrEmpty()) {
                                val defaultDeviceType = defaultDevice?.type?.lowercase()
                                // The type is lowercased, so "Phone" or "PHONE" also match; for
                                // any other default type showReceiveEmailButton keeps its previous
                                // value.
                                if (defaultDeviceType == "phone") {
                                    _uiState.value = _uiState.value.copy(showReceiveEmailButton = true)
                                    // Takes the first email device that is not the default; if
                                    // there is none, both preferences below are saved as empty
                                    // strings and replace any earlier values.
                                    val theOtherEmail__ =
                                        response?.deviceList?.firstOrNull { it.type.lowercase() == "email" && !it.isDefault }
                                    preferences.saveValueIntoPreference(
                                        "maskedEmail",
                                        theOtherEmail__?.maskedValue.orEmpty()
                                    )
                                    preferences.saveValueIntoPreference(
                                        "email",
                                        theOtherEmail__?.value.orEmpty()
                                    )
                                }
                            }
                        } else {
                            // A successful resource with a bad body status ends loading the same
                            // way a failed request does.
                            _uiState.value = _uiState.value.copy(isLoading = false)
                            CommonUtils.logFirebaseEvent(
                                "MFADeviceList_failure"
                            )
                        }
                    }

                    else -> {
                        // ERROR and every other status end loading and log the same failure event.
                        _uiState.value = _uiState.value.copy(isLoading = false)
                        CommonUtils.logFirebaseEvent(
                            "MFADeviceList_failure"
                        )
                    }
                }
            }
        }
    }

    /**
     * isLoading is set before the launch so the UI shows loading at once; each call starts another
     * collector, and all of them write to the same StateFlow.
     */
    fun getMFADevices(username: String) {
        _uiState.value = _uiState.value.copy(
            isLoading = true
        )
        viewModelScope.launch {
            authRepository.getMfaDeviceList(username).collect { result ->
                _mfaDeviceListResponse.value = result
            }
        }
    }

    /**
     * A successful response maps by body status: 200 to success, 201 to noData, 422 to
     * validationFailed; any other status becomes an error built from errorMessage, or null when
     * errorMessage is null.
     */
    fun getUserImageDetails() {
        _userImageDetailsResponse.addSource(
            authRepository.getUserImageDetails()
        ) { apiResponse ->
            if (apiResponse.isSuccessful) {
                val data = apiResponse.body as UserImageResponse?
                when (data?.httpStatus) {
                    200 -> {
                        _userImageDetailsResponse.value = Resource.success(apiResponse)
                    }

                    201 -> {
                        _userImageDetailsResponse.value = Resource.noData(apiResponse)
                    }

                    422 -> {
                        _userImageDetailsResponse.value = Resource.validationFailed(apiResponse)
                    }

                    else -> {
                        _userImageDetailsResponse.value = if (apiResponse.errorMessage != null) Resource.error(
                            apiResponse.errorMessage!!, apiResponse) else null
                    }
                }
            } else if (apiResponse.code == 1000) {
                // Code 1000 is only checked for unsuccessful responses; observers receive null
                // instead of noInternet when errorMessage is null.
                _userImageDetailsResponse.value = if (apiResponse.errorMessage != null) Resource.noInternet(apiResponse.errorMessage!!, apiResponse) else null //Accessing the errormessage from network response
            } else if(apiResponse.code == Constants.CERTIFICATE_FAILURE){
                // The certificate-failure resource is built without the response.
                _userImageDetailsResponse.value = Resource.certificateFailure()
            }else {
                _userImageDetailsResponse.value = if (apiResponse.errorMessage != null) Resource.error(
                    apiResponse.errorMessage!!, apiResponse) else null //Accessing the errormessage from network response
            }
        }
    }
    /**
     * Uses the same mapping as getUserImageDetails, with one more case: a body status of
     * Constants.STATUS_403 becomes authTokenError.
     */
    fun getValidateAccessToken() {
        // A successful response whose body status is not 200, 201, 422 or 403 becomes an error
        // with the body's message.
        _validateAccessTokenResponse.addSource(authRepository.getValidateAccessToken()) { result ->
            if (result.isSuccessful) {
                val data = result.body as LoginResponse?
                when (data?.httpStatus) {
                    200 -> {
                        _validateAccessTokenResponse.value = Resource.success(result)
                    }

                    201 -> {
                        _validateAccessTokenResponse.value = Resource.noData(result)
                    }

                    422 -> {
                        _validateAccessTokenResponse.value = Resource.validationFailed(result)
                    }

                    Constants.STATUS_403 -> {
                        _validateAccessTokenResponse.value = Resource.authTokenError(result)
                    }

                    else -> {
                        _validateAccessTokenResponse.value = Resource.error(
                            data?.message ?: "", result
                        )
                    }
                }
            } else if (result.code == 1000) {
                // Observers receive null when errorMessage is null.
                _validateAccessTokenResponse.value = if (result.errorMessage != null) Resource.noInternet(result.errorMessage!!, result) else null //Accessing the errormessage from network response
            } else if(result.code == Constants.CERTIFICATE_FAILURE){
                _validateAccessTokenResponse.value = Resource.certificateFailure()
            }else {
                _validateAccessTokenResponse.value = if (result.errorMessage != null) Resource.error(
                    result.errorMessage!!, result) else null //Accessing the errormessage from network response
            }
        }
    }

    /**
     * Only 200 (success) and 209 (multipleDeviceError) are special here, so 201 and 422 fall to
     * the generic error, with the body's message or an empty string.
     */
    fun registerPushToken(registerPushReq: RegisterPushReq) {
        _registerPushTokenResponse.addSource(
            authRepository.registerPushToken(registerPushReq)
        ) { apiResponse ->
            if (apiResponse.isSuccessful) {
                val data = apiResponse.body as DefaultResponse?
                when (data?.httpStatus) {
                    200 -> {
                        _registerPushTokenResponse.value = Resource.success(apiResponse)
                    }

                    209 -> {
                        _registerPushTokenResponse.value = Resource.multipleDeviceError(apiResponse)
                    }

                    else -> {
                        _registerPushTokenResponse.value = Resource.error(
                            data?.message ?: "", apiResponse
                        )
                    }
                }

            } else if (apiResponse.code == 1000) {
                // As in the other calls, observers receive null when errorMessage is null.
                _registerPushTokenResponse.value = if (apiResponse.errorMessage != null) Resource.noInternet(apiResponse.errorMessage!!, apiResponse) else null //Accessing the errormessage from network response
            } else if(apiResponse.code == Constants.CERTIFICATE_FAILURE){
                _registerPushTokenResponse.value = Resource.certificateFailure()
            }else {
                _registerPushTokenResponse.value = if (apiResponse.errorMessage != null) Resource.error(
                    apiResponse.errorMessage!!, apiResponse) else null //Accessing the errormessage from network response
            }
        }
    }

    /**
     * Private, and used only by submitPasscode.
     */
    private fun updateIsError(input: Boolean) {
        _uiState.value = _uiState.value.copy(isError = input)
    }

    /**
     * Maps results like getValidateAccessToken: 200, 201, 422 and Constants.STATUS_403 each have
     * their own Resource, and any other body status becomes an error with the body's message.
     */
    fun resendPasswordCode(
        deviceId: String, statusId: String, flowId: String
    ) {
        _resendPasswordCodeResponse.addSource(
            authRepository.resendLoginCode(
                deviceId, statusId, flowId
            )
        ) { apiResponse ->
            when {
                apiResponse.isSuccessful -> {
                    val data = apiResponse.body as DefaultResponse?
                    when (data?.httpStatus) {
                        200 -> _resendPasswordCodeResponse.value =
                            Resource.success(apiResponse)

                        201 -> _resendPasswordCodeResponse.value =
                            Resource.noData(apiResponse)

                        422 -> _resendPasswordCodeResponse.value =
                            Resource.validationFailed(apiResponse)

                        Constants.STATUS_403 -> _resendPasswordCodeResponse.value =
                            Resource.authTokenError(apiResponse)

                        else -> {
                            _resendPasswordCodeResponse.value = Resource.error(
                                (apiResponse.body as DefaultResponse?)?.message ?: "", apiResponse
                            )
                        }
                    }
                }

                // The when is checked top to bottom, so code 1000 and the certificate code apply
                // only when isSuccessful is false.
                apiResponse.code == 1000 -> {
                    _resendPasswordCodeResponse.value = if (apiResponse.errorMessage != null) {
                        Resource.noInternet(apiResponse.errorMessage!!, apiResponse)
                    } else null
                }

                apiResponse.code == Constants.CERTIFICATE_FAILURE -> {
                    _resendPasswordCodeResponse.value = Resource.certificateFailure()
                }

                else -> {
                    _resendPasswordCodeResponse.value = if (apiResponse.errorMessage != null) {
                        Resource.error(apiResponse.errorMessage!!, apiResponse)
                    } else null
                }
            }
        }
    }

    fun submitPasscode(statusId: String, flowId: String) {
        // The stored passcode stays untrimmed; for example "  1234 " sends "1234", while an input
        // of only spaces sends nothing.
        if (_uiState.value.passcodeValue.trim().isNotEmpty()) {
            updateIsError(false)
            verifyOtp(_uiState.value.passcodeValue.trim(), statusId, flowId)
            // updateIsLoading sets isLoadingMfa, not isLoading. It is set only after the request is
            // started; nothing in this class clears it when the result arrives.
            updateIsLoading(true)
        } else {
            // An empty or whitespace-only passcode only sets isError; no request is made and
            // isLoadingMfa is left as it was.
            updateIsError(true)
        }
    }

    /**
     * Drives isLoadingMfa, the passcode submit state. isLoading belongs to the device-list fetch.
     */
    fun updateIsLoading(input: Boolean) {
        _uiState.value = _uiState.value.copy(isLoadingMfa = input)
    }

    /**
     * Stores the flag only; nothing else in this class reads it.
     */
    fun updateOnloadFocus(input: Boolean) {
        _uiState.value = _uiState.value.copy(onloadFocus = input)
    }

    fun updatePasscodeValue(input: String) {
        _uiState.value = _uiState.value.copy(passcodeValue = input)
    }

    /**
     * A null, empty or blank message (for example "  ") clears snackbarType instead of showing an
     * empty snackbar.
     */
    fun updateSnackBarMessage(
        message: String?,
        duration: SocSnackbarDuration = SocSnackbarDuration.Long,
        icon: SnackbarIcon = SnackbarIcon.None
    ) = if (!message.isNullOrBlank()) {
        _uiState.value = _uiState.value.copy(snackbarType = SnackbarType(message, icon, duration))
    } else {
        _uiState.value = _uiState.value.copy(snackbarType = null)
    }

    /**
     * Public, so callers can skip submitPasscode's empty check. Only a body status of 200 counts
     * as success, so 201 or 422 become errors with the body's message or an empty string.
     */
    fun verifyOtp(otp: String, statusId: String, flowId: String) =
        _verifyOtpResponse.addSource(
            authRepository.verifyOtp(otp, statusId, flowId)
        ) { apiResponse ->
            if (apiResponse.isSuccessful) {
                val data = apiResponse.body as VerifyOtpResponse?
                if (data?.httpStatus == 200) {
                    _verifyOtpResponse.value = Resource.success(apiResponse)
                } else {
                    _verifyOtpResponse.value = Resource.error(
                        (apiResponse.body as VerifyOtpResponse?)?.message ?: "", apiResponse
                    )
                }
            } else if (apiResponse.code == Constants.CERTIFICATE_FAILURE) {
                _verifyOtpResponse.value = Resource.certificateFailure()
            } else {
                // Unlike the other calls, this branch takes the message from the body, not from
                // errorMessage, so it is an empty string when the body is null.
                _verifyOtpResponse.value = Resource.error(
                    (apiResponse.body as VerifyOtpResponse?)?.message ?: "", apiResponse
                )
            }
        }
}

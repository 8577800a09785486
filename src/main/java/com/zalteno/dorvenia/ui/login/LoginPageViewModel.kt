/*
 * Backs the login screen by keeping the whole form in one Compose state object, which every update
 * method replaces with a modified copy, and by publishing network outcomes through two
 * MediatorLiveData streams. submitLogin reads the trimmed fields, validates them, and records
 * error flags and the remembered username. Only when both fields pass and the device is online
 * does it start login, whose repository LiveData flows through handleLoginResponse into
 * loginResponse. initialiseOAuth is a separate Retrofit call whose callback writes
 * oAuthLoginDetailsResponse directly. setupRememberMeValues overwrites the username field with any
 * stored value, so calling it after the user has typed replaces their input.
 */
package com.zalteno.dorvenia.ui.login

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AuthorizeOauthRequest
import com.zalteno.dorvenia.model.AuthorizeOauthResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.core.snackbar.SnackbarIcon
import com.zalteno.dorvenia.ui.login.verifyOtp.SnackbarType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class LoginPageViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferences: MyPreferences
) : ViewModel() {

    /**
     * Update methods never mutate LoginUIState in place; each assigns a new copy, so Compose
     * observes a new value and recomposes.
     */
    private val _uiState = mutableStateOf(LoginUIState())
    val uiState: State<LoginUIState> = _uiState

    /**
     * Written only by initialiseOAuth's callback and exposed read-only through the getter below.
     */
    private val _oAuthLoginDetailsResponse = MediatorLiveData<Resource<AuthorizeOauthResponse>>()
    val oAuthLoginDetailsResponse: LiveData<Resource<AuthorizeOauthResponse>> get() = _oAuthLoginDetailsResponse

    /**
     * Each login call adds one source here, and every emission from that source is mapped by
     * handleLoginResponse.
     */
    private val _loginResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val loginResponse: LiveData<Resource<ApiResponse<DefaultResponse>>> get() = _loginResponse

    /**
     * A transport-level success still becomes an error unless the body's own httpStatus is 200. A
     * null body gives a null status and falls to the else branch with an empty message.
     */
    private fun handleLoginResponse(response: ApiResponse<DefaultResponse>) {
        if (response.isSuccessful) {
            // For example, a 2xx response whose body carries httpStatus 401 becomes
            // Resource.error("Validation error", response).
            when (response.body?.httpStatus) {
                200 -> {
                    CommonUtils.logFirebaseEvent("sign_in_initiated")
                    _loginResponse.value = Resource.success(response)
                }
                422, 401 -> {
                    _loginResponse.value = Resource.error("Validation error", response)
                }
                else -> {
                    val errorMessage = response.body?.message ?: ""
                    // A server message containing the substring "locked" is replaced by the fixed
                    // lockout text. The match is case-sensitive, so "Locked" passes through
                    // unchanged.
                    if (errorMessage.contains("locked")) {
                        _loginResponse.value =
                            Resource.error(
                                "Your account has been locked because of too " +
                                    "many failed login attempts. Please double check your " +
                                    "information and try again in 10 minutes.",
                                response
                            )
                    } else {
                        _loginResponse.value = Resource.error(errorMessage, response)
                    }
                }
            }
        } else {
            // A code equal to Constants.CERTIFICATE_FAILURE is reported as
            // Resource.certificateFailure() and skips the locked check entirely.
            if (response.code == Constants.CERTIFICATE_FAILURE) {
                _loginResponse.value = Resource.certificateFailure()
            } else {
                // A failed response has no body; its reason is in errorMessage.
                val errorMessage = response.errorMessage ?: ""
                if (errorMessage.contains("locked")) {
                    _loginResponse.value =
                        Resource.error(
                            "Your account has been locked because of too " +
                                "many failed login attempts. Please double check your " +
                                "information and try again in 10 minutes.",
                            response
                        )
                } else {
                    _loginResponse.value = Resource.error(errorMessage, response)
                }
            }
        }
    }

    /**
     * The request is enqueued asynchronously. Retrofit on Android delivers onFailure and
     * onResponse on the main thread, which lets them assign LiveData.value directly.
     */
    fun initialiseOAuth(envID: String, authorizeOauthRequest: AuthorizeOauthRequest) {
        authRepository.authorizeOauth(envID, authorizeOauthRequest)
            .enqueue(object : Callback<AuthorizeOauthResponse> {

                override fun onFailure(call: Call<AuthorizeOauthResponse>, t: Throwable) {
                    // Network and conversion failures land here, and a Throwable without a message
                    // becomes an empty string.
                    _oAuthLoginDetailsResponse.value = Resource.error(t.message ?: "", null)
                }

                override fun onResponse(
                    call: Call<AuthorizeOauthResponse>,
                    response: Response<AuthorizeOauthResponse>
                ) {
                    if (response.isSuccessful) {
                        _oAuthLoginDetailsResponse.value =
                            Resource.success(response.body())
                    } else {
                        // The server's reason is the "message" field of the JSON error body.
                        val errorMessage = runCatching {
                            // Because parsing runs inside runCatching, an empty, missing or
                            // non-JSON error body yields an empty message instead of throwing out
                            // of the callback.
                            Gson().fromJson(response.errorBody()?.charStream(), AuthorizeOauthResponse::class.java).message
                        }.getOrNull() ?: ""
                        _oAuthLoginDetailsResponse.value =
                            Resource.error(errorMessage, response.body())
                    }
                }
            })
    }

    /**
     * UnfinishedFlowDataHolder is cleared before each attempt. The repository's LiveData is then
     * attached as another source of _loginResponse, and sources from earlier calls are not removed
     * here.
     */
    fun login(userName: String, password: String, flowId: String) {
        UnfinishedFlowDataHolder.clear()
        val result = authRepository.login(userName, password, flowId)
        _loginResponse.addSource(result) { response -> handleLoginResponse(response) }
    }

    fun setupRememberMeValues() {
        // An empty string means nothing to restore; it is both the default and what submitLogin
        // stores when remember-me is off.
        val rememberUserName = preferences.getValueFromPreference("rememberUsername", "")

        if (rememberUserName.isNotEmpty()) {
            updateUsername(rememberUserName)
            updateRememberUsername(true)
        }
    }

    /**
     * Returns the field the UI should focus: username if it is in error, else password, else None.
     * It reads _uiState after the error updates below, so it reflects this submission.
     */
    fun submitLogin(context: Context, flowId: String): FieldToFocus {
        val userName = uiState.value.usernameField.textValue.trim()
        val password = uiState.value.passwordField.textFieldState.text.toString().trim()

        val userNameValidation = CommonUtils.validateUserName(context, userName)
        val passwordValidation = CommonUtils.validatePassword(password, context)

        // Validate username and password
        if (passwordValidation.isNotEmpty() && userNameValidation.isNotEmpty()) {
            CommonUtils.showLog("compose-debug", "Username and password are valid")
            updateUsernameError(isError = false, errorMessage = null)
            updatePasswordError(isError = false, errorMessage = null)
            if (CommonUtils.isNetworkConnected(context)) {
                // Only the exact trimmed username democotest is flagged as the demo user, and the
                // flag is persisted before the request starts.
                val demoUser = userName == "democotest"
                loggedInDemoUser = demoUser
                preferences.saveValueIntoPreference("isDemoUser", demoUser)
                // Call login API
                login(userName, password, flowId)
                // update loading state
                updateIsLoading(true)
            } else {
                // Show the No Internet message
                updateToastMessage(context.getString(R.string.no_internet))
            }
            // Store username for auto-fill
            if (uiState.value.rememberUserName) {
                // This runs whenever both fields pass, even when offline and no request was sent.
                preferences.saveValueIntoPreference("rememberUsername", userName)
            } else {
                preferences.saveValueIntoPreference("rememberUsername", "")
            }
        } else {
            CommonUtils.showLog("compose-debug", "Username OR password is not valid")
            // Update error states
            if (userNameValidation.isNotEmpty()) {
                // Each field's error is set on its own, so a valid username loses a stale error
                // even when only the password fails.
                updateUsernameError(isError = false, errorMessage = null)
            } else {
                updateUsernameError(isError = true, errorMessage = userNameValidation.message)
            }
            if (passwordValidation.isNotEmpty()) {
                updatePasswordError(isError = false, errorMessage = null)
            } else {
                updatePasswordError(isError = true, errorMessage = passwordValidation.message)
            }
        }

        return when {
            _uiState.value.usernameField.isError -> FieldToFocus.Username
            _uiState.value.passwordField.isError -> FieldToFocus.Password
            else -> FieldToFocus.None
        }
    }

    fun updateIsLoading(newValue: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = newValue)
    }

    /**
     * Only isError and errorMessage change; the password text state and visibility carry over in
     * the nested copy.
     */
    fun updatePasswordError(isError: Boolean, errorMessage: String?) {
        val passwordField = _uiState.value.passwordField
        _uiState.value =
            _uiState.value.copy(
                passwordField = passwordField.copy(isError = isError, errorMessage = errorMessage)
            )
    }

    fun updatePasswordVisible(newValue: Boolean) {
        val passwordField = _uiState.value.passwordField
        _uiState.value = _uiState.value.copy(passwordField = passwordField.copy(passwordVisible = newValue))
    }

    fun updateRememberUsername(newValue: Boolean) {
        _uiState.value = _uiState.value.copy(rememberUserName = newValue)
    }

    fun updateSnackBarMessage(newValue: String?, icon: SnackbarIcon = SnackbarIcon.None) {
        // An existing snackbarType is copied so its other properties are kept; otherwise a new
        // SnackbarType is built. A null message becomes an empty string in both cases.
        _uiState.value = _uiState.value.copy(
            snackbarType = _uiState.value.snackbarType?.copy(
                message = newValue ?: "",
                icon = icon
            ) ?: SnackbarType(
                message = newValue ?: "",
                icon = icon
            )
        )
    }

    fun updateToastMessage(newValue: String?) {
        _uiState.value = _uiState.value.copy(toastMessage = newValue)
    }

    fun updateUsername(newValue: String) {
        val usernameField = _uiState.value.usernameField
        // Only the text changes; the field's error flag and message stay as they were until the
        // next submitLogin.
        _uiState.value = _uiState.value.copy(usernameField = usernameField.copy(textValue = newValue))
    }

    fun updateUsernameError(isError: Boolean, errorMessage: String?) {
        val usernameField = _uiState.value.usernameField
        _uiState.value =
            _uiState.value.copy(
                usernameField = usernameField.copy(isError = isError, errorMessage = errorMessage)
            )
    }
}

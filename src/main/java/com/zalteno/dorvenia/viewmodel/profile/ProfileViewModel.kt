/*
 * Holds the profile screen's UI state in one StateFlow and gives the screen three LiveData results
 * for logout, token refresh and error reporting. The init block sets the login flag and app
 * version from preferences and build config. initialState then adds the biometric fields and only
 * after that sets isInitialized. The update methods each copy a single field with
 * StateFlow.update, which reapplies the lambda if another writer changed the value first. logout
 * and reportError forward repository LiveData through mediators, while newRefreshToken enqueues a
 * Retrofit call and posts its result from the callback.
 */
package com.zalteno.dorvenia.viewmodel.profile

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AccessTokenResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.ReportErrorModel
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.dashboard.more.ProfileDialogType
import com.zalteno.dorvenia.ui.dashboard.more.ProfileState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val myPreferences: MyPreferences
) : ViewModel() {

    /**
     * Private mutable mediators; the screen sees them only as read-only LiveData through the
     * getters below.
     */
    private val errorReportResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    private val defaultResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    private val refreshTokenResponse = MediatorLiveData<AccessTokenResponse>()

    /**
     * The four positional booleans are only a starting value; init overwrites isUserLoggedIn,
     * touchIdEnabled and appVersion straight away.
     */
    private val _profileState:MutableStateFlow<ProfileState> = MutableStateFlow(
        ProfileState(false, false, false, false)
    )
    val profileState: StateFlow<ProfileState> = _profileState.asStateFlow()

    /**
     * touchIdEnabled is forced to false here because the biometric check needs a Context, which
     * only initialState receives.
     */
    init {
        _profileState.update { currentState ->
            currentState.copy(
                isUserLoggedIn = isUserLoggedIn(),
                touchIdEnabled = false,
                appVersion = getAppVersion()
            )
        }
    }


    /**
     * Runs the biometric check before raising isInitialized, so the Touch ID fields are already set
     * when the deep link is acted on.
     */
    fun initialState(context: Context){
        handleTouchId(context)

        _profileState.update { currentState ->
            currentState.copy(
                isInitialized = true
            )
        }
    }


    /**
     * Has three outcomes. If logged in and the biometric check is valid, the option is shown and
     * enabled only when the stored preference is also on. If the status message is "3", the option
     * is hidden and switched off. In any other case the state is left as it is.
     */
    private fun handleTouchId(context: Context) {
        val touchIdStatus = CommonUtils.checkBiometric(context)
        if (isUserLoggedIn() && touchIdStatus.isValid) {
            _profileState.update { currentState ->
                currentState.copy(
                    showTouchIdOption = true,
                    touchIdEnabled =  isTouchIdEnabled() && currentState.isUserLoggedIn
                )
            }
        } else if (touchIdStatus.message.contentEquals("3")) {
            _profileState.update { currentState ->
                currentState.copy(
                    showTouchIdOption = false,
                    touchIdEnabled = false
                )
            }
        }
    }

    val logoutResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = defaultResponse

    val newRefreshTokenResponse: LiveData<AccessTokenResponse>
        get() = refreshTokenResponse

    val reportErrorResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = errorReportResponse

    fun logout() {
        val source = userRepo.logout()
        // The source is never removed, so the mediator stays attached to it for the ViewModel's
        // lifetime, and it relays values only while the LiveData has an active observer.
        defaultResponse.addSource(source) {
            if (it.isSuccessful) {
                defaultResponse.value = Resource.success(it)
            } else {
                // 1234 marks a certificate failure
                if (it.code == Constants.CERTIFICATE_FAILURE) {
                    defaultResponse.value = Resource.certificateFailure()
                } else {
                    // With no error message the published value is null, so observers of
                    // logoutResponse must handle null as well as Resource.
                    defaultResponse.value = if (it.errorMessage != null) {
                        Resource.error(it.errorMessage, it)
                    } else {
                        null
                    }
                }
            }
        }
    }

    fun newRefreshToken(refreshToken: String) {

        val calls = userRepo.newRefreshToken(refreshToken)

        // Runs asynchronously, and postValue lets the callback publish from whatever thread
        // Retrofit uses.
        calls.enqueue(object : Callback<AccessTokenResponse> {
            override fun onResponse(
                call: Call<AccessTokenResponse>,
                response: Response<AccessTokenResponse>
            ) {
                if (response.isSuccessful) {
                    // Success needs both an HTTP 2xx and a body whose httpStatus is 200. For
                    // example, HTTP 200 with httpStatus 401 posts null, and so does a null body,
                    // because the safe call gives null, which is not 200.
                    if (response.body()?.httpStatus == 200) {
                        refreshTokenResponse.postValue(response.body())
                    } else {
                        refreshTokenResponse.postValue(null)
                    }
                } else {
                    refreshTokenResponse.postValue(null)
                }
            }

            // Network or parsing failures also post null, so observers cannot tell a failure apart
            // from a rejected token.
            override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
                refreshTokenResponse.postValue(null)
            }

        })
    }

    fun reportError(errorModel: ReportErrorModel) {
        val source = userRepo.reportError(errorModel)
        // Follows the same mapping as logout. A missing error message publishes null, and the
        // source stays attached.
        errorReportResponse.addSource(source) {
            if (it.isSuccessful) {
                errorReportResponse.value = Resource.success(it)
            } else {
                // 1234 marks a certificate failure
                if (it.code == Constants.CERTIFICATE_FAILURE) {
                    errorReportResponse.value = Resource.certificateFailure()
                } else {
                    errorReportResponse.value = if (it.errorMessage != null) {
                        Resource.error(it.errorMessage, it)
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * Returns a string resource id, not the version text. The UI has to resolve it, and null means
     * the build flag turned the version off.
     */
    private fun getAppVersion(): Int? {
        return if(BuildConfig.enableAppVersion){
            R.string.app_version
        } else {
            null
        }
    }

    private fun isTouchIdEnabled(): Boolean {
        return myPreferences.getHasTouchIdEnabled()
    }

    /**
     * Changes only the state field; nothing in this class writes the choice back to myPreferences.
     */
    fun updateTouchIdSetting(checked: Boolean) {
        _profileState.update { currentState ->
            currentState.copy(
                touchIdEnabled = checked
            )
        }
    }

    /**
     * Reads the "isLoggedIn" preference and treats a missing entry as logged out.
     */
    private fun isUserLoggedIn(): Boolean {
        return myPreferences.getValueFromPreference(
            "isLoggedIn",
            false
        )

    }

    fun updateShowMdl(showMdl: Boolean) {
        _profileState.update { currentState ->
            currentState.copy(
                showMdlInstructions = showMdl
            )
        }

    }

    fun updateIsLoggingOff(isLoggingOut: Boolean) {
        _profileState.update { currentState ->
            currentState.copy(
                isLoggingOut = isLoggingOut
            )
        }
    }

    fun updateSnackBarMessage(message: String?) {
        _profileState.update { currentState ->
            currentState.copy(
                snackBarMessage = message
            )
        }
    }

    fun updateDeepLinkId(deepLinkId: String?) {
        _profileState.update { currentState ->
            currentState.copy(
                deepLinkId = deepLinkId
            )
        }
    }

    fun updateBle(hasBle: Boolean) {
        _profileState.update { currentState ->
            currentState.copy(
                hasBle = hasBle
            )
        }
    }

    fun updateMdlState(value: Boolean) {
        _profileState.update { currentState ->
            currentState.copy(
                mdlEnabled = value
            )
        }
    }

    fun updateBluetooth(hasBluetooth: Boolean) {
        _profileState.update { currentState ->
            currentState.copy(
                hasBluetooth = hasBluetooth
            )
        }
    }

    fun updateDialogType(input: ProfileDialogType) {
        _profileState.update { currentState ->
            currentState.copy(
                dialogType = input
            )
        }
    }

    /**
     * Sets dialogType back to None, the same as calling updateDialogType with None.
     */
    fun resetDialogType() {
        _profileState.update { currentState ->
            currentState.copy(
                dialogType = ProfileDialogType.None
            )
        }
    }

}

/*
 * Registers email as an MFA method for the user. updateMfaRequest stores the masked email, email
 * and user id in the UI state. registerMfaDevice builds an email-type request from that state and
 * copies each repository emission into a response flow. A collector started in init maps each
 * response status onto the UI state, toggling isLoading and setting either onRegisterMfaComplete
 * or an error message. dismissAlert clears the error.
 */
package com.zalteno.dorvenia.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.RegisterMFARequest
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.verifyOtp.UpdateVerificationMethodUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateVerificationMethodViewModel @Inject constructor(
    private val authRepo: AuthRepository,
) : ViewModel() {

    /**
     * Every change goes through update, so writes from different coroutines are applied
     * atomically.
     */
    private val _uiState = MutableStateFlow(UpdateVerificationMethodUiState())
    /**
     * Starts idle, so the collector does nothing until a request is made; as a StateFlow, a
     * response equal to the current one is not emitted again.
     */
    private val _registerMfaDeviceResponse = MutableStateFlow<Resource<DefaultResponse>>(Resource.idle(null))
    val registerMfaDeviceResponse = _registerMfaDeviceResponse.asStateFlow()

    init {
        viewModelScope.launch {
            registerMfaDeviceResponse.collect { response ->
                when (response.status) {
                    Status.IDLE -> {
                        // nothing to do while idle
                    }

                    Status.LOADING -> {
                        updateIsLoading(true)
                    }

                    Status.SUCCESS -> {
                        updateIsLoading(false)
                        // A SUCCESS resource counts as success only when the body's httpStatus
                        // also equals Status.SUCCESS.code; otherwise the server message is shown
                        // as an error.
                        if (response.data?.httpStatus == Status.SUCCESS.code){
                            _uiState.update { state ->
                                state.copy(onRegisterMfaComplete =  true)
                            }
                            CommonUtils.logFirebaseEvent("mfa_signin_to_myco_email", "name" to "success")
                        }else{
                            // A missing message yields an empty string here, not null.
                            _uiState.update { state ->
                                state.copy(errorMessage = response.data?.message?.let { errorMsg ->
                                    CommonUtils.parseErrorMessage(errorMsg)
                                }.orEmpty())
                            }
                            CommonUtils.logFirebaseEvent("mfa_signin_to_myco_email", "name" to "fail")
                        }

                    }

                    else -> {
                        // Handles any status other than idle, loading and success by clearing
                        // loading and showing the parsed message.
                        CommonUtils.showLog("====registerMFAViewModel", "else branch hit")
                        updateIsLoading(false)
                        _uiState.update { state ->
                            state.copy(errorMessage = response.data?.message?.let { errorMsg ->
                                CommonUtils.parseErrorMessage(errorMsg)
                            }.orEmpty())
                        }
                        CommonUtils.logFirebaseEvent("mfa_signin_to_myco_email", "name" to "fail")
                    }
                }
            }
        }
    }

    private fun updateIsLoading(isLoading: Boolean) {
        _uiState.update { state ->
            state.copy(isLoading = isLoading)
        }
    }

    fun dismissAlert() {
        _uiState.update { state->
            state.copy(errorMessage = null)
        }
    }

    val uiState: StateFlow<UpdateVerificationMethodUiState>
        get() = _uiState.asStateFlow()

    fun registerMfaDevice() {
        // Loading is set at once, before the repository emits anything.
        updateIsLoading(true)
        // Values are read from the state, so updateMfaRequest must be called first or the request
        // carries the defaults.
        val pingUserId = uiState.value.pingUserId
        val email = uiState.value.email

        val mfaRequestBody = RegisterMFARequest(
            type = "email",
            email = email,
            ping_user_id = pingUserId
        )
        // Each call starts its own collection, and overlapping calls all write into the same
        // response flow.
        viewModelScope.launch {
            authRepo.registerMfaDevice(mfaRequestBody).collect { response ->
                _registerMfaDeviceResponse.value = response
            }

        }
    }

    /**
     * maskedEmail is only stored; the request reads just email and pingUserId.
     */
    fun updateMfaRequest(maskedEmail: String, pingUserId: String, email: String) {
        _uiState.update { state ->
            state.copy(
                maskedEmail = maskedEmail,
                email = email,
                pingUserId = pingUserId
            )
        }
    }
}

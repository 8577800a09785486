/*
 * Runs the passcode step of account creation, checking the typed code on the device and then
 * registering the user. The screen types into updatePasscode and calls onSubmitPasscode, which
 * compares the trimmed code with the expected OTP and, on a match, calls createUser. createUser
 * and resendPasscode each collect a repository flow into a private state flow. Two collectors
 * started in init turn every Resource status into fields of the shared PasscodeUiState. hasSsn is
 * written in createUser before the request starts and is read later when a successful response is
 * logged.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.CreateUserResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.RegisterReq
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Gets AuthRepository from Hilt; everything the screen renders comes through uiState, and the two
 * response flows only feed the collectors in init.
 */
@HiltViewModel
class CreateAccountRegisterMFAViewModel @Inject constructor(
    private val repository: AuthRepository
) : ViewModel() {

    private var hasSsn = true  // Whether the request carried an SSN, used for the analytics event name

    /**
     * Starts idle, and a StateFlow hands its current value to a new collector, so the IDLE branch
     * runs once at startup and clears isLoading and alertMessage.
     */
    private val _createUserResponse = MutableStateFlow<Resource<CreateUserResponse>>(Resource.idle(null))
    val createUserResponse: StateFlow<Resource<CreateUserResponse>> = _createUserResponse.asStateFlow()

    private val _verifyPhoneNumberResponse = MutableStateFlow<Resource<DefaultResponse>>(Resource.idle(null))
    val verifyPhoneNumberResponse: StateFlow<Resource<DefaultResponse>> = _verifyPhoneNumberResponse.asStateFlow()

    // UI state
    private val _uiState = MutableStateFlow(PasscodeUiState())
    val uiState: StateFlow<PasscodeUiState> = _uiState.asStateFlow()

    /**
     * Changes only isLoading, so the passcode, alert and dialog flags stay as they were.
     */
    private fun updateIsLoading(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }

    init {
        viewModelScope.launch {
            // Runs for the whole life of viewModelScope, so every status that createUser publishes
            // reaches uiState without any further wiring.
            createUserResponse.collect { response ->

                when (response.status) {
                    Status.LOADING -> {
                        updateIsLoading(true)
                    }

                    // A transport success still has to be checked against http_status, because the
                    // body can carry a failure code.
                    Status.SUCCESS -> {

                        updateIsLoading(false)

                        CommonUtils.showLog(
                            "====Create User Response: ",
                            "http_status: ${response.data?.http_status}"
                        )

                        // Account created when the response carries the success code
                        if (response.data?.http_status == Status.SUCCESS.code) {

                            // Log firebase event
                            CommonUtils.logFirebaseEvent(
                                "create_account_success",
                                Pair(
                                    "name",
                                    if (hasSsn) "SSN_account_created" else "nonSSN_account_created"
                                )
                            )

                            // The flag stays true until the screen calls
                            // showAccountCreated(false).
                            showAccountCreated(true)
                        }else{
                            // A missing body message gives an empty string, not null, so the alert
                            // field is still set.
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                        alertMessage = response.data?.message?.let { it1 -> CommonUtils.parseErrorMessage(it1) } ?: "" ,
                                )
                            }
                        }
                    }

                    // Uses the top-level Resource message rather than the body, and falls back to
                    // an empty string when it is absent.
                    Status.ERROR -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = response.message?.let { it1 -> CommonUtils.parseErrorMessage(it1) } ?: "",
                            )
                        }
                    }

                    // Only this branch sets alertMessage to null; the error branches set an empty
                    // string instead.
                    Status.IDLE -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = null,
                            )
                        }
                    }

                    // showCertDialog stays true until dismissCertDialog resets it.
                    Status.CERTIFICATE_FAILURE -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                showCertDialog = true,
                            )
                        }
                    }

                    // A duplicate account shows its own dialog and writes no alert message.
                    Status.DUPLICATE_ACCOUNT -> {
                        // Log firebase event
                        CommonUtils.logFirebaseEvent(
                            "duplicate_account_detected"
                        )

                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                showDuplicateAccountDialog = true
                            )
                        }
                    }

                    else -> {
                        // Any status not listed above is shown the same way as ERROR.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = response.message?.let { it1 -> CommonUtils.parseErrorMessage(it1) } ?: "",
                            )
                        }
                    }
                }

            }
        }
        viewModelScope.launch {
            // Handles only resend results; these never start account creation.
            verifyPhoneNumberResponse.collect { response ->

                when (response.status) {
                    Status.LOADING -> {
                        updateIsLoading(true)
                    }

                    Status.SUCCESS -> {

                        updateIsLoading(false)

                        // Stores the server's message (null if there is no body) and the new OTP;
                        // onSubmitPasscode then prefers this otp over the value passed in.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = response.data?.message,
                                otp = response.data?.otp,
                            )
                        }

                    }

                    Status.ERROR -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = response.message?.let { it1 -> CommonUtils.parseErrorMessage(it1) } ?: "",
                            )
                        }
                    }

                    Status.IDLE -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = null,
                            )
                        }
                    }

                    Status.CERTIFICATE_FAILURE -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                showCertDialog = true,
                            )
                        }
                    }

                    else -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = response.message?.let { it1 -> CommonUtils.parseErrorMessage(it1) } ?: "",
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the text as typed; trimming happens only at submit.
     */
    fun updatePasscode(value: String) {
        _uiState.update {
            it.copy(
                passcodeValue = value,
            )
        }
    }

    /**
     * For example, with otp "4821" and the user typing " 4821 ", the trimmed passcode matches,
     * loading turns on and createUser runs, but only when registerReq is not null.
     */
    fun onSubmitPasscode(otp: String, registerReq: RegisterReq?) {

        val passcode = uiState.value.passcodeValue.trim() // Trim passcode
        // Prefer the OTP received from a resend request, otherwise use the one passed in
        val generatedOtp = uiState.value.otp ?: otp

        CommonUtils.showLog(
            "====Submit Pressed: ",
            "passcode entered: ${passcode.isNotEmpty()}, registerReq present: ${registerReq != null}"
        )

        // An empty entry fails before the comparison, so a null or blank expected OTP can never be
        // matched by empty input.
        if (passcode.isEmpty() || generatedOtp != passcode) {
            // "otp_error" is stored as the alert text; isError is not cleared here when a later
            // submit succeeds.
            _uiState.update { it.copy(isError = true, alertMessage = "otp_error") }
            return
        }
        // Set before the request so the spinner shows before the repository flow emits its own
        // LOADING.
        updateIsLoading(true) // Show loading spinner
        registerReq?.let { createUser(it) }
    }

    /**
     * Each call starts a new coroutine, and none of them is cancelled, so emissions from
     * overlapping calls all go to the same state flow.
     */
    private fun verifyPhoneNumber(phoneNumber: String, email: String, username: String) {
        viewModelScope.launch {
            repository.verifyPhoneNumber(phoneNumber, email, username)
                .collect { response ->
                    _verifyPhoneNumberResponse.value = response
                }
        }
    }

    fun resendPasscode(params: VerifyPhoneNumberParams) {

        CommonUtils.showLog(
            "====Resend Passcode: ",
            "phoneNumber: ${params.phoneNumber}, email: ${params.email}, username: ${params.username}"
        )

        // Loading turns on right away; the second collector turns it off when a non-loading status
        // arrives.
        updateIsLoading(true) // Show loading spinner
        verifyPhoneNumber(params.phoneNumber, params.email, params.username)
    }

    /**
     * Public so the screen can clear the flag after it handles the created state.
     */
    fun showAccountCreated(show: Boolean) {
        _uiState.update { it.copy(showAccountCreated = show) }
    }

    private fun createUser(registerReq: RegisterReq) {
        // Recorded before the request starts so the success branch names the analytics event
        // correctly.
        hasSsn = registerReq.ssn != null

        // When an unfinished flow exists, send an empty email and the stored pingUserId
        val req = UnfinishedFlowDataHolder.data?.let {
            // copy keeps every other field of the request and replaces only the email, the
            // email-required flag and pingUserId.
            registerReq.copy(
                email = "",
                isEmailRequired = false,
                pingUserId = it.pingUserId,
            )

        } ?: registerReq


        viewModelScope.launch {
            // Each emission replaces the previous value, and the first collector in init reacts to
            // it.
            repository.createUser(req)
                .collect { response ->
                    _createUserResponse.value = response
                }
        }
    }

    /**
     * Passing null removes the alert, the same result the IDLE branches give.
     */
    fun updateAlertMessage(message: String?) {
        _uiState.update { it.copy(alertMessage = message) }
    }

    /**
     * Closes the dialog opened by either CERTIFICATE_FAILURE branch and leaves the other fields
     * unchanged.
     */
    fun dismissCertDialog() {
        _uiState.update { it.copy(showCertDialog = false) }
    }
}

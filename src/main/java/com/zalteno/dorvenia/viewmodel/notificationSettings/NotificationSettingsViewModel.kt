/*
 * Loads and saves the user's notification preferences. The three toggle states live in
 * NotificationSettingsUiState, held by a StateFlow and changed through copy-based setters.
 * updateNotificationSettings reads those toggles, converts them to 1 or 0 and sends them through
 * UserRepository. Both network results are mapped to Resource states through MediatorLiveData:
 * success on 200, an auth-token error on STATUS_403, certificate failure on CERTIFICATE_FAILURE,
 * and otherwise error. Loaded settings are not written into uiState here, so the caller must push
 * the toggles in through the update setters before saving.
 */
package com.zalteno.dorvenia.viewmodel.notificationSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.NotificationSettings
import com.zalteno.dorvenia.model.NotificationSettingsResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(private val userRepo: UserRepository) : ViewModel() {

    /**
     * The request carries ints, so true becomes 1 and false becomes 0.
     */
    private fun booleanToInt(isChecked: Boolean) = if (isChecked) 1 else 0

    private val _notificationSettingsResponse = MediatorLiveData<Resource<ApiResponse<NotificationSettingsResponse>>>()
    val notificationSettingsResponse: LiveData<Resource<ApiResponse<NotificationSettingsResponse>>>
        get() = _notificationSettingsResponse

    private val _updateNotificationSettingsResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    /**
     * Exposed as a function rather than a property, and every call returns the same mediator
     * instance.
     */
    fun updateNotificationSettingsResponse(): LiveData<Resource<ApiResponse<DefaultResponse>>> {
        return _updateNotificationSettingsResponse
    }

    /**
     * Holds the screen state: the loading flag, the certificate dialog flag, the snackbar text and
     * the three toggles. asStateFlow exposes it read-only.
     */
    private val _uiState = MutableStateFlow(NotificationSettingsUiState())
    val uiState: StateFlow<NotificationSettingsUiState> = _uiState.asStateFlow()

    fun notificationSettings() {
        val liveData = userRepo.notificationSettings()
        _notificationSettingsResponse.addSource(liveData) { response ->
            if(response.isSuccessful) {
                // The status is read from the body's httpStatus, not the transport code. A
                // successful transport with a missing body gives null and falls through to the
                // else branch.
                when(response.body?.httpStatus) {
                    200 -> _notificationSettingsResponse.setValue(Resource.success(response))
                    Constants.STATUS_403 -> _notificationSettingsResponse.setValue(Resource.authTokenError(response))
                    else -> _notificationSettingsResponse.setValue(response.errorMessage?.let { Resource.error(it, response) })
                }
            } else {
                // For a failed transport, CERTIFICATE_FAILURE yields certificateFailure with no
                // response. Any other failure yields an error, or null when errorMessage is null.
                if (response.code == Constants.CERTIFICATE_FAILURE) _notificationSettingsResponse.setValue(Resource.certificateFailure())
                else _notificationSettingsResponse.setValue(response.errorMessage?.let { Resource.error(it, response) })
            }
        }
    }

    fun updateNotificationSettings() {
        // Reads the current snapshot of the toggles. For example, email true, text false and push
        // true give 1, 0 and 1.
        val emailNotification: Int = booleanToInt(uiState.value.emailNotification)
        val textMessageNotification: Int = booleanToInt(uiState.value.textMessageNotification)
        val pushNotification: Int = booleanToInt(uiState.value.pushNotification)

        // The argument order is three zeros, then email, push and text, so push comes before text.
        // With the example above this builds NotificationSettings(0,0,0,1,1,0).
        val notificationSettings = NotificationSettings(0,0,0,emailNotification, pushNotification, textMessageNotification)
        val liveData = userRepo.updateNotificationSettings(notificationSettings)
        // Each save adds another source to the same mediator, so every save's result lands on
        // updateNotificationSettingsResponse.
        _updateNotificationSettingsResponse.addSource(liveData) { response ->
            if(response.isSuccessful) {
                when(response.body?.httpStatus) {
                    200 -> _updateNotificationSettingsResponse.setValue(Resource.success(response))
                    Constants.STATUS_403 -> _updateNotificationSettingsResponse.setValue(Resource.authTokenError(response))
                    else -> _updateNotificationSettingsResponse.setValue(response.errorMessage?.let { Resource.error(it, response) })
                }
            } else {
                if (response.code == Constants.CERTIFICATE_FAILURE) _updateNotificationSettingsResponse.setValue(Resource.certificateFailure())
                else _updateNotificationSettingsResponse.setValue(response.errorMessage?.let { Resource.error(it, response) })
            }
        }
    }

    fun updateIsLoading(input: Boolean) {
        // copy keeps all other fields. StateFlow emits only when the new state differs from the
        // current one by equals.
        _uiState.value = _uiState.value.copy(isLoading = input)
    }
    fun updateShowCertificateFailureDialog(input: Boolean) {
        _uiState.value = _uiState.value.copy(showCertificateFailureDialog = input)
    }
    fun updateSnackBarMessage(input: String?) {
        // Passing null clears the snackbar message.
        _uiState.value = _uiState.value.copy(snackBarMessage = input)
    }

    fun updateEmailNotification(input: Boolean) {
        // The toggle setters change only local state, and nothing reaches the server until
        // updateNotificationSettings runs.
        _uiState.value = _uiState.value.copy(emailNotification = input)
    }
    fun updateTextMessageNotification(input: Boolean) {
        _uiState.value = _uiState.value.copy(textMessageNotification = input)
    }
    fun updatePushNotification(input: Boolean) {
        _uiState.value = _uiState.value.copy(pushNotification = input)
    }
}

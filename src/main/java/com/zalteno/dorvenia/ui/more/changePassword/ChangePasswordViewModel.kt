/*
 * Exposes the outcome of password-change and account-deletion requests as LiveData of Resource
 * states for a screen to observe. Each method asks UserRepository for a LiveData source, attaches
 * it to a MediatorLiveData and maps every emitted ApiResponse to one of three states. A response
 * counts as success only when the call succeeded and the body's httpStatus is 200. A failed call
 * whose code equals Constants.CERTIFICATE_FAILURE becomes certificateFailure, and everything else
 * becomes error with a message taken from the response.
 */
package com.zalteno.dorvenia.ui.more.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.ChangePasswordRequest
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(val userRepository: UserRepository) :
    ViewModel() {

    private val _changePasswordResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    private val _deleteMyAccountResponse =
        MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()

    val changePasswordResponse: LiveData<Resource<ApiResponse<DefaultResponse>>> =
        _changePasswordResponse
    val deleteMyAccountResponse: LiveData<Resource<ApiResponse<DefaultResponse>>> =
        _deleteMyAccountResponse

    /**
     * Holds a lambda that detaches the source added by the latest changePassword call, so a new
     * request can replace it in the mediator.
     */
    private var removeChangePasswordSource: (() -> Unit)? = null

    fun changePassword(request: ChangePasswordRequest) {
        val source = userRepository.changePassword(request)
        // Detaching first means that only the newest request writes into _changePasswordResponse.
        // Without it, a slow earlier request could still overwrite the result of the later one.
        removeChangePasswordSource?.invoke()
        removeChangePasswordSource = { _changePasswordResponse.removeSource(source) }
        _changePasswordResponse.addSource(source) { response ->
            if (response.isSuccessful) {
                // A successful call whose body httpStatus is null or, say, 401 is still reported
                // as an error. Its message prefers body.message, then errorMessage, and falls back
                // to an empty string.
                if (response?.body?.httpStatus != null && response.body.httpStatus == 200)
                    _changePasswordResponse.value = Resource.success(response = response)
                else
                    _changePasswordResponse.value = Resource.error(
                        response = response,
                        message = response?.body?.message ?: response.errorMessage.orEmpty()
                    )
            } else
                if (response?.code == Constants.CERTIFICATE_FAILURE)
                    // The certificate-failure state carries neither the response nor a message.
                    _changePasswordResponse.value = Resource.certificateFailure()
                else
                    _changePasswordResponse.value = Resource.error(
                        message = response?.body?.message.orEmpty(),
                        response = response
                    )
        }
    }

    /**
     * Applies the same three-way mapping as changePassword to the result of the repository's
     * deleteAppUser and publishes it on _deleteMyAccountResponse.
     */
    fun deleteMyAccount(cin: String, username: String) {
        val source = userRepository.deleteAppUser(cin, username)
        _deleteMyAccountResponse.addSource(source) { response ->
            if (response.isSuccessful) {
                if (response?.body?.httpStatus != null && response.body.httpStatus == 200)
                    _deleteMyAccountResponse.value = Resource.success(response = response)
                else
                    _deleteMyAccountResponse.value = Resource.error(
                        response = response,
                        message = response?.body?.message ?: response.errorMessage.orEmpty()
                    )
            } else
                if (response?.code == Constants.CERTIFICATE_FAILURE)
                    _deleteMyAccountResponse.value = Resource.certificateFailure()
                else
                    _deleteMyAccountResponse.value = Resource.error(
                        message = response?.body?.message.orEmpty(),
                        response = response
                    )
        }
    }
}

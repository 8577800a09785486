/*
 * Sends the account-deletion request through AuthRepository and publishes its result as a Resource
 * for the screen to observe. deleteMyAccount moves the mediator onto the newest request's LiveData
 * and maps each response. A 200 httpStatus in a successful call means success, a failed call with
 * the certificate-failure code means certificateFailure, and anything else means error. On success
 * it first logs an analytics event whose value depends on hasSsn.
 */
package com.zalteno.dorvenia.ui.more.deleteMyAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(val repository: AuthRepository) : ViewModel() {

    private val _deleteMyAccountResponse =
        MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()

    val deleteMyAccountResponse: LiveData<Resource<ApiResponse<DefaultResponse>>> =
        _deleteMyAccountResponse

    /**
     * Remembers the source that is currently attached, so the next call can remove it from the
     * mediator.
     */
    private var deleteSource: LiveData<*>? = null

    fun deleteMyAccount(cin: String, username: String, hasSsn: Boolean = false) {
        // Removing the old source before adding the new one keeps exactly one request feeding
        // _deleteMyAccountResponse.
        deleteSource?.let { _deleteMyAccountResponse.removeSource(it) }
        val source = repository.deleteAppUser(cin, username)
        deleteSource = source
        _deleteMyAccountResponse.addSource(source) { response ->
            if (response.isSuccessful) {
                if (response?.body?.httpStatus != null && response.body.httpStatus == 200) {
                    // The event is logged before the success value is set. For example, hasSsn
                    // true logs name = "SSN_account_deleted" and the default false logs
                    // "nonSSN_account_deleted". It is logged once for each 200 emission.
                    CommonUtils.logFirebaseEvent(
                        "delete_user_success",
                        "name" to if (hasSsn) "SSN_account_deleted" else "nonSSN_account_deleted"
                    )
                    _deleteMyAccountResponse.value = Resource.success(response = response)
                } else
                    _deleteMyAccountResponse.value = Resource.error(
                        response = response,
                        message = response?.body?.message ?: response.errorMessage.orEmpty()
                    )
            } else {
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
}

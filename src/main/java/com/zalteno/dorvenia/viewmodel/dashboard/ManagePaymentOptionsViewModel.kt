/*
 * Turns the repository's payment-management request into one observable Resource state for the UI.
 * getPaymentLink asks UserRepository for a LiveData of the raw ApiResponse, attaches it to a
 * MediatorLiveData, and maps each emission to a Resource category. It checks transport success
 * first, then the httpStatus carried in the body. Observers read managePaymentLinkResponse, a
 * read-only view of the mediator, which only follows its source while it has an active observer.
 */
package com.zalteno.dorvenia.viewmodel.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.ManagePaymentOptionResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ManagePaymentOptionsViewModel @Inject constructor(private val userRepo: UserRepository) : ViewModel(){
    private val _managePaymentLinkResponse = MediatorLiveData<Resource<ApiResponse<ManagePaymentOptionResponse>>>()
    val managePaymentLinkResponse: LiveData<Resource<ApiResponse<ManagePaymentOptionResponse>>>
        get() = _managePaymentLinkResponse
    /**
     * Remembers the source attached by the last getPaymentLink call so that the next call can
     * detach it.
     */
    private var paymentLinkSource: LiveData<ApiResponse<ManagePaymentOptionResponse>>? = null

    fun getPaymentLink() {
        val response = userRepo.getManagePaymentOptions()
        // On the first call there is no earlier source, so the let block is skipped.
        paymentLinkSource?.let { _managePaymentLinkResponse.removeSource(it) }
        paymentLinkSource = response
        // Each call replaces the previous source, so only the latest request feeds this output.
        _managePaymentLinkResponse.addSource(
            response
        ) { apiResponse: ApiResponse<ManagePaymentOptionResponse> ->
            if (apiResponse.isSuccessful) {
                // A transport success still needs the status inside the body; a null body gives a
                // null status and falls through to the else branch.
                when (apiResponse.body?.httpStatus) {
                    200 -> {
                        // A null url is turned into an empty string, so a 200 with a null or empty
                        // paymentManagementUrl is reported as noData and only a non-empty url
                        // counts as success.
                        if ((apiResponse.body?.paymentManagementUrl
                                ?: "").isNotEmpty()
                        )
                            _managePaymentLinkResponse.value = Resource.success(apiResponse)
                        else
                            _managePaymentLinkResponse.value = Resource.noData(apiResponse)
                    }
                    422 -> {
                        _managePaymentLinkResponse.value = Resource.validationFailed(apiResponse)
                    }
                    Constants.STATUS_403 -> {
                        _managePaymentLinkResponse.value = Resource.authTokenError(apiResponse)
                    }
                    else -> {
                        // Other statuses become an error carrying errorMessage; when errorMessage
                        // is null, the let yields null and the output is set to null.
                        _managePaymentLinkResponse.value =
                            apiResponse.errorMessage?.let { Resource.error(it, apiResponse) }
                    }
                }
            } else {
                // When the transport itself failed, the branch is chosen by apiResponse.code
                // instead of the body status.
                when (apiResponse.code) {
                    // certificate failure
                    Constants.CERTIFICATE_FAILURE -> {
                        _managePaymentLinkResponse.value = Resource.certificateFailure()
                    }
                    // no connection
                    1000 -> {
                        _managePaymentLinkResponse.value =
                            apiResponse.errorMessage?.let { Resource.noInternet(it, apiResponse) }
                    }
                    else -> {
                        _managePaymentLinkResponse.value =
                            apiResponse.errorMessage?.let { Resource.error(it, apiResponse) }
                    }
                }
            }
        }
    }

}

/*
 * Sends request-signature and merchant-share calls through UserRepository and sorts each reply
 * into a Resource state for the screen to observe. Each method subscribes to the LiveData that the
 * repository returns, using a MediatorLiveData as the bridge. The mapping is the same for both
 * calls: a success, a server error, or a certificate failure.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.RequestSignatureResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantRequestSignature
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantShareViewModel @Inject constructor(var repository: UserRepository) : ViewModel() {


    /**
     * Sources are never removed in this class, so each call adds one that stays attached for the
     * life of the ViewModel.
     */
    private val _merchantShareResponse = MediatorLiveData<Resource<ApiResponse<MerchantShareResponse>>>()
    val merchantShareResponse: LiveData<Resource<ApiResponse<MerchantShareResponse>>> = _merchantShareResponse

    private val _requestSignatureResponse = MediatorLiveData<Resource<ApiResponse<RequestSignatureResponse>>>()
    val requestSignatureResponse: LiveData<Resource<ApiResponse<RequestSignatureResponse>>>
        get() = _requestSignatureResponse

    fun getRequestSignature(merchantRequestSignature: MerchantRequestSignature) {
        val response = repository.getRequestSignature(merchantRequestSignature)
        _requestSignatureResponse.addSource(response) { apiResponse ->
            if (apiResponse.isSuccessful) {
                // A transport success with a null body compares null to 200, so it becomes an
                // error with an empty message. A body with status 400 and the message "x" becomes
                // error("x").
                if (apiResponse.body?.http_status == 200) {
                    _requestSignatureResponse.value = Resource.success(apiResponse)
                } else {
                    _requestSignatureResponse.value =
                        Resource.error(apiResponse.body?.message ?: "", apiResponse)
                }
            } else {
                // This check applies only when the transport itself failed. It gives a
                // certificateFailure state that carries no response.
                if (apiResponse.code == Constants.CERTIFICATE_FAILURE) {
                    _requestSignatureResponse.value = Resource.certificateFailure()
                } else {
                    _requestSignatureResponse.value =
                        Resource.error(apiResponse.body?.message ?: "", apiResponse)
                }
            }
        }
    }

    /**
     * The request map goes to the repository unchanged, and the reply goes through the same
     * mapping as getRequestSignature.
     */
    fun merchantShare(merchantShareModel: HashMap<String, Any?>) {
        val response = repository.getMerchantShare(merchantShareModel)
        _merchantShareResponse.addSource(response) { apiResponse ->
            if (apiResponse.isSuccessful) {
                if (apiResponse.body?.http_status == 200) {
                    _merchantShareResponse.value = Resource.success(apiResponse)
                } else {
                    _merchantShareResponse.value =
                        Resource.error(apiResponse.body?.message ?: "", apiResponse)
                }
            } else {
                if (apiResponse.code == Constants.CERTIFICATE_FAILURE) {
                    _merchantShareResponse.value = Resource.certificateFailure()
                } else {
                    _merchantShareResponse.value =
                        Resource.error(apiResponse.body?.message ?: "", apiResponse)
                }
            }

        }
    }
}

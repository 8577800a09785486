/*
 * Drives the DMV services screen through two separate channels: a LiveData of wallet-detail
 * results and a StateFlow of on-screen state. getDigitalWalletDetails attaches the repository's
 * LiveData to a MediatorLiveData. Each raw response is turned into a Resource category, checked
 * first by transport success and then by the http_status in the body. The remaining methods change
 * DmvState through MutableStateFlow.update, which applies each copy atomically. Because of that,
 * overlapping updates keep one another's fields. The reset methods call the update methods with
 * false and empty strings.
 */
package com.zalteno.dorvenia.ui.dashboard.dmvServices

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DigitalWalletDetailsResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DMVServicesViewModel @Inject constructor(
    var repository: UserRepository
) : ViewModel() {
    /**
     * Only the addSource callback writes here; the read-only view below keeps the UI from posting
     * results itself.
     */
    private val walletDetailsResponse: MediatorLiveData<Resource<ApiResponse<DigitalWalletDetailsResponse>>> =
        MediatorLiveData<Resource<ApiResponse<DigitalWalletDetailsResponse>>>()

    val digitalWalletDetailsResponse: LiveData<Resource<ApiResponse<DigitalWalletDetailsResponse>>>
        get() = walletDetailsResponse

    /**
     * Starts from DmvState's defaults; every change copies it and alters just the named fields.
     */
    private val _dmvState = MutableStateFlow(DmvState())
    val dmvState: StateFlow<DmvState>
        get() = _dmvState


    /**
     * Each call adds a new source; results are forwarded only while digitalWalletDetailsResponse
     * has an active observer.
     */
    fun getDigitalWalletDetails(uid: Int, didCode: Int) {
        val walletDetailsPendingDetailsResponse: LiveData<ApiResponse<DigitalWalletDetailsResponse>> =
            repository.getDigitalWalletDetails(uid, didCode)

        walletDetailsResponse.addSource(walletDetailsPendingDetailsResponse) { response ->
            if (response?.isSuccessful!!) {
                // The category comes from the body's http_status, not the HTTP code, so a
                // successful call whose body says 422 becomes validationFailed.
                val ruc: DigitalWalletDetailsResponse? =
                    response.body as DigitalWalletDetailsResponse?
                when (ruc?.http_status) {
                    // A body status of 201 is reported as an error carrying the body's message,
                    // not as success.
                    201 -> walletDetailsResponse.value = Resource.error(
                        ruc.message,
                        response
                    )
                    200 -> walletDetailsResponse.setValue(
                        Resource.success(
                            response
                        )
                    )
                    422 -> walletDetailsResponse.value =
                        Resource.validationFailed(response)
                    204 -> walletDetailsResponse.value =
                        Resource.noData(response)
                    // Any other status, including a null body, falls to the error branch with the
                    // body message or an empty string.
                    Constants.STATUS_403 -> walletDetailsResponse.value =
                        Resource.authTokenError(response)
                    else -> walletDetailsResponse.value =
                        Resource.error(
                            ruc?.message.orEmpty(), response
                        )
                }
            } else if (response.code == 1000) {
                // No internet connection
                walletDetailsResponse.value =
                    response.errorMessage?.let { Resource.noInternet(it, response) }
            } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                // This case carries neither the response nor a message.
                walletDetailsResponse.value =
                    Resource.certificateFailure()
            } else {
                // When errorMessage is null the published value becomes null, as in the
                // no-internet branch, so observers must accept null.
                walletDetailsResponse.value =
                    response.errorMessage?.let {
                        Resource.error(
                            it, response
                        )
                    }
            }
        }

    }

    fun updateGenericAlert(showAlert: Boolean, text: String, link: String) {
        // resetGenericAlert hides the alert and clears both text and link to empty strings.
        _dmvState.update { it.copy(showGenericAlert = showAlert, genericAlertText = text, alertLink = link) }
    }

    fun updateInfoAlert(showAlert: Boolean, text: String) {
        _dmvState.update { it.copy(showInfoAlert = showAlert, infoAlertText = text) }
    }

    /**
     * Stores a string resource ID, not text, so the UI resolves it.
     */
    fun updateScreen(@StringRes screen: Int) {
        _dmvState.update { it.copy(title = screen) }
    }
    fun updateSupportingText(@StringRes textID: Int){
        _dmvState.update { it.copy(supportingText = textID) }
    }
    fun resetGenericAlert() {
        updateGenericAlert(false, "", "")
    }

    fun resetInfoAlert() {
        updateInfoAlert(false, "")
    }
    /**
     * Only sets the flag; nothing in this class reads it back.
     */
    fun updateIsDmv(action:Boolean){
        _dmvState.update { it.copy(isDmv = action) }
    }
}

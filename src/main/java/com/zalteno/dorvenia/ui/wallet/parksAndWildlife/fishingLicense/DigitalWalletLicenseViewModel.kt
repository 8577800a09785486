/*
 * Turns repository calls for a digital wallet license's details into LiveData of Resource states
 * that the UI observes. Each of the two fetch methods detaches the previous repository LiveData
 * from its own MediatorLiveData, attaches the new one, and maps every ApiResponse emission to a
 * Resource case. A successful response is classified by the http_status inside its body, and an
 * unsuccessful one by its response code. The two flows share no state, and observers read them
 * through the read-only properties at the end of the class. Nothing is emitted until a fetch
 * method has been called.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalWalletLicenseViewModel @Inject constructor(val repository: UserRepository) :
    ViewModel() {
    /**
     * Backing mediator for the live fetch; it holds no value until a source emits, and only the
     * addSource callback below writes to it.
     */
    private var _digitalWalletLicenseResponse = MediatorLiveData<Resource<ApiResponse<DigitalWalletLicenseDetailsResponse>>>()

    /**
     * The repository LiveData that is currently attached, stored so the next request can detach
     * it; it is typed LiveData<*> because it is only passed to removeSource.
     */
    private var digitalWalletLicenseSource: LiveData<*>? = null

    /**
     * Only the source of the latest request stays attached, and its emissions set the value.
     */
    fun getDigitalWalletLicenseDetails(request: DigitalWalletLicenseDetailsRequest) {
        // removeSource needs the exact instance that was added earlier, which is why that instance
        // is kept in the field.
        digitalWalletLicenseSource?.let { _digitalWalletLicenseResponse.removeSource(it) }
        val response = repository.getDigitalWalletLicenseDetails(request)
        digitalWalletLicenseSource = response
        _digitalWalletLicenseResponse.addSource(response) { result ->
            if (result?.isSuccessful!!) {
                // The branch follows http_status from the parsed body, not the transport status,
                // so a successful response whose body says 422 becomes validationFailed.
                when ((result.body as DigitalWalletLicenseDetailsResponse?)?.http_status) {
                    200 -> {
                        _digitalWalletLicenseResponse.value = Resource.success(result)
                    }
                    422 -> {
                        _digitalWalletLicenseResponse.value = Resource.validationFailed(result)
                    }
                    // A body status of 201 maps to noData rather than to success.
                    201 -> {
                        _digitalWalletLicenseResponse.value = Resource.noData(result)
                    }
                    Constants.STATUS_403 -> {
                        _digitalWalletLicenseResponse.value = Resource.authTokenError(result)
                    }
                    else -> {
                        // Any other body status, for example 500, becomes an error carrying the
                        // body's own message.
                        _digitalWalletLicenseResponse.value =
                            Resource.error((result.body as DigitalWalletLicenseDetailsResponse?)?.message!!, result)
                    }
                }
            } else {
                // Unsuccessful responses are classified by result.code; 1000 and
                // CERTIFICATE_FAILURE get dedicated states and every other code becomes a generic
                // error.
                when (result.code) {
                    1000 -> {
                        // When errorMessage is null, let yields null, so observers receive a null
                        // value instead of a Resource.
                        _digitalWalletLicenseResponse.value = result.errorMessage?.let {
                            Resource.noInternet(it, result)
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        // certificateFailure carries neither the message nor the response.
                        _digitalWalletLicenseResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        _digitalWalletLicenseResponse.value = result.errorMessage?.let {
                            Resource.error(it, result)
                        }
                    }
                }
            }
        }
    }

    private var _digitalWalletStoredLicenseResponse = MediatorLiveData<Resource<ApiResponse<DigitalWalletLicenseDetailsResponse>>>()

    private var digitalWalletStoredLicenseSource: LiveData<*>? = null

    /**
     * Repeats the fetch above for a stored license request, writing only to its own mediator and
     * source field, so the two flows never affect each other.
     */
    fun getStoredDigitalWalletLicenseDetails(request: StoredDigitalWalletLicenseDetailsRequest) {
        digitalWalletStoredLicenseSource?.let { _digitalWalletStoredLicenseResponse.removeSource(it) }
        val response = repository.getStoredDigitalWalletLicenseDetails(request)
        digitalWalletStoredLicenseSource = response
        _digitalWalletStoredLicenseResponse.addSource(response) { result ->
            if (result?.isSuccessful!!) {
                when ((result.body as DigitalWalletLicenseDetailsResponse?)?.http_status) {
                    200 -> {
                        _digitalWalletStoredLicenseResponse.value = Resource.success(result)
                    }
                    422 -> {
                        _digitalWalletStoredLicenseResponse.value =
                            Resource.validationFailed(result)
                    }
                    201 -> {
                        _digitalWalletStoredLicenseResponse.value = Resource.noData(result)
                    }
                    Constants.STATUS_403 -> {
                        _digitalWalletStoredLicenseResponse.value =
                            Resource.authTokenError(result)
                    }
                    else -> {
                        _digitalWalletStoredLicenseResponse.value =
                            Resource.error(
                                (result.body as DigitalWalletLicenseDetailsResponse?)?.message!!,
                                result
                            )
                    }
                }
            } else {
                when (result.code) {
                    1000 -> {
                        _digitalWalletStoredLicenseResponse.value = result.errorMessage?.let {
                            Resource.noInternet(it, result)
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        _digitalWalletStoredLicenseResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        _digitalWalletStoredLicenseResponse.value =
                            result.errorMessage?.let { Resource.error(it, result) }
                    }
                }
            }
        }
    }

    /**
     * Read-only view, so observers cannot set values; the same mediator instance is returned each
     * time, so an observer attached once sees the results of every later request.
     */
    val digitalWalletLicenseResponse: LiveData<Resource<ApiResponse<DigitalWalletLicenseDetailsResponse>>>
        get() = _digitalWalletLicenseResponse

    val storedDigitalWalletLicenseResponse: LiveData<Resource<ApiResponse<DigitalWalletLicenseDetailsResponse>>>
        get() = _digitalWalletStoredLicenseResponse
}

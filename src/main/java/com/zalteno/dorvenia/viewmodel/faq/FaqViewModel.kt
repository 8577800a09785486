/*
 * Turns the repository's FAQ calls into observable UI states for two FAQ lists, a general one and
 * an ADA one. Each fetch method asks the repository for a fresh LiveData, detaches the source it
 * attached last time, attaches the new one to its own MediatorLiveData, and maps every emitted
 * ApiResponse to a Resource. Transport success is split by the body's httpStatus and transport
 * failure by the response code. Observers reach the mediators only through read-only LiveData
 * accessors, so every write comes from these mapping callbacks.
 */
package com.zalteno.dorvenia.viewmodel.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.FaqResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.HttpURLConnection

import javax.inject.Inject

@HiltViewModel
class FaqViewModel @Inject constructor(private val userRepo: UserRepository) : ViewModel() {


    /**
     * Only getFaqs feeds this mediator and only getADAFaqs feeds adaFaqResponse, so the two lists
     * never overwrite each other.
     */
    private val faqResponse = MediatorLiveData<Resource<ApiResponse<FaqResponse>>>()
    private val adaFaqResponse = MediatorLiveData<Resource<ApiResponse<FaqResponse>>>()
    /**
     * Holds the LiveData attached last so the next fetch can detach it; without this, old
     * repository streams would keep writing into the mediator.
     */
    private var faqSource: LiveData<*>? = null
    private var adaFaqSource: LiveData<*>? = null

    /**
     * Exposes the mediator typed as LiveData so observers cannot set its value.
     */
    val ADAFaqResponse: LiveData<Resource<ApiResponse<FaqResponse>>>
        get() = adaFaqResponse

    fun getADAFaqs() {

        val response = userRepo.getADAFaqs()
        adaFaqSource?.let { adaFaqResponse.removeSource(it) }
        adaFaqSource = response
        // Each call replaces the previous source with the new repository LiveData. The callback
        // sets value, so it runs on the main thread.
        adaFaqResponse.addSource(response) {
            if (it.isSuccessful) {
                // A null body gives a null status, which matches no branch but else, so the casts
                // inside the HTTP_OK branch always see a non-null body.
                when (it.body?.httpStatus) {
                    HttpURLConnection.HTTP_OK -> {
                        // A 200 whose data is null is reported as noData rather than success.
                        if ((it.body as FaqResponse).data != null) {
                            if ((it.body as FaqResponse).data != null) {
                                adaFaqResponse.value = Resource.success(it)
                            } else {
                                adaFaqResponse.value = Resource.noData(it)
                            }
                        } else {
                            adaFaqResponse.value = Resource.noData(it)
                        }
                    }
                    // A 201 is treated as an empty result and maps to noData.
                    HttpURLConnection.HTTP_CREATED -> adaFaqResponse.value =
                        Resource.noData(it)
                    HttpURLConnection.HTTP_FORBIDDEN -> adaFaqResponse.value =
                        Resource.authTokenError(it)
                    // A 422 maps to validationFailed; any other status, including a null one,
                    // becomes a generic error.
                    422 -> adaFaqResponse.value =
                        Resource.validationFailed(it)
                    else -> adaFaqResponse.value =
                        it.errorMessage?.let { it1 -> Resource.error(it1, it) }
                }
            } else if (it.code == 1000) {
                // 1000: no network connection
                adaFaqResponse.value = it.errorMessage?.let { it1 ->
                    Resource.noInternet(
                        it1, it
                    )
                }
            } else if (it.code == Constants.CERTIFICATE_FAILURE) {
                // 1234: certificate pinning failure
                adaFaqResponse.value = Resource.certificateFailure()
            } else {
                // When errorMessage is null the let returns null, so observers receive a null
                // value instead of a Resource.
                adaFaqResponse.value =
                    it.errorMessage?.let { it1 -> Resource.error(it1, it) }
            }
        }
    }

    fun getFaqResponse(): LiveData<Resource<ApiResponse<FaqResponse>>> {
        return faqResponse
    }

    fun getFaqs() {

        // Follows the same flow as getADAFaqs, but writes into faqResponse and tracks faqSource.
        val response = userRepo.getFaqs()
        faqSource?.let { faqResponse.removeSource(it) }
        faqSource = response
        faqResponse.addSource(response) {
            if (it.isSuccessful) {
                when (it.body?.httpStatus) {
                    HttpURLConnection.HTTP_OK -> {
                        if ((it.body as FaqResponse).data != null) {
                            if ((it.body as FaqResponse).data != null) {
                                faqResponse.value = Resource.success(it)
                            } else {
                                faqResponse.value = Resource.noData(it)
                            }
                        } else {
                            faqResponse.value = Resource.noData(it)
                        }
                    }
                    HttpURLConnection.HTTP_CREATED -> faqResponse.value =
                        Resource.noData(it)
                    HttpURLConnection.HTTP_FORBIDDEN -> faqResponse.value =
                        Resource.authTokenError(it)
                    422 -> faqResponse.value =
                        Resource.validationFailed(it)
                    else -> faqResponse.value = it.errorMessage?.let { it1 -> Resource.error(it1, it) }
                }
            } else if (it.code == 1000) {
                // 1000: no network connection
                faqResponse.value = it.errorMessage?.let { it1 ->
                    Resource.noInternet(
                        it1, it
                    )
                }
            } else if (it.code == Constants.CERTIFICATE_FAILURE) {
                // 1234: certificate pinning failure
                faqResponse.value = Resource.certificateFailure()
            } else {
                faqResponse.value = it.errorMessage?.let { it1 -> Resource.error(it1, it) }
            }
        }
    }

}

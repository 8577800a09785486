/*
 * Turns repository responses for a vaccine card and for its PDF into Resource states that the
 * screen observes. Each request method detaches the source of any earlier request from its
 * MediatorLiveData, asks the repository for a new LiveData and attaches it, so only the latest
 * request can set the value. Both methods map a response the same way: a successful call is sorted
 * by the body's http_status, a failed one by the response code.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard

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
class VaccinationCardViewModel @Inject constructor(val repo: UserRepository) : ViewModel() {

    /**
     * Only the source of the latest request stays attached, and its emissions set the value.
     */
    val vaccineCardResponse =
        MediatorLiveData<Resource<ApiResponse<VaccineCardResponse>>>()

    /**
     * Held so the next request can detach it; null until the first request.
     */
    private var vaccineCardSource: LiveData<*>? = null

    fun getVaccineCardRequest(vaccineCardRequest: VaccineCardRequest) {
        // Without this removal, a late emission from an earlier request could overwrite the newest
        // result.
        vaccineCardSource?.let { this.vaccineCardResponse.removeSource(it) }
        val source = repo.getVaccineCard(vaccineCardRequest)
        vaccineCardSource = source
        this.vaccineCardResponse.addSource(source) {
            if (it.isSuccessful) {
                val response = it.body
                // A successful call can still carry an app-level status in its body; a null body
                // gives null here, falls to the error branch and uses the default message.
                when (response?.http_status) {
                    200 -> {
                        this.vaccineCardResponse.value = Resource.success(it)
                    }
                    // 201 maps to the no-data state rather than success, so the screen can treat
                    // an empty result apart.
                    201 -> {
                        this.vaccineCardResponse.value = Resource.noData(it)
                    }
                    422 -> {
                        this.vaccineCardResponse.value = Resource.validationFailed(it)
                    }
                    else -> this.vaccineCardResponse.value =
                        Resource.error(it.body?.message ?: "Something went wrong", it)
                }
            } else {
                when (it.code) {
                    1000 -> {
                        // If errorMessage is null the value set is null rather than a Resource, so
                        // observers must accept a null value.
                        this.vaccineCardResponse.value =
                            it.errorMessage?.let { msg -> Resource.noInternet(msg, it) }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        this.vaccineCardResponse.value = Resource.certificateFailure()
                    }
                    else -> this.vaccineCardResponse.value = Resource.error(it.body?.message ?: "Something went wrong", it)
                }
            }
        }
    }


    /**
     * Holds the PDF result apart from vaccineCardResponse, so the two requests never overwrite
     * each other.
     */
    val vaccineCardPdfResponse =
        MediatorLiveData<Resource<ApiResponse<VaccineCardResponse>>>()

    private var vaccineCardPdfSource: LiveData<*>? = null

    fun getVaccineCardPdfRequest(vaccineCardRequest: VaccineCardPDFRequest) {
        // Same replace-then-attach rule as getVaccineCardRequest, applied to the PDF source.
        vaccineCardPdfSource?.let { this.vaccineCardPdfResponse.removeSource(it) }
        val source = repo.getVaccineCardPdf(vaccineCardRequest)
        vaccineCardPdfSource = source
        this.vaccineCardPdfResponse.addSource(source) {
            if (it.isSuccessful) {
                val response = it.body
                when (response?.http_status) {
                    200 -> {
                        this.vaccineCardPdfResponse.value = Resource.success(it)
                    }
                    201 -> {
                        this.vaccineCardPdfResponse.value = Resource.noData(it)
                    }
                    422 -> {
                        this.vaccineCardPdfResponse.value = Resource.validationFailed(it)
                    }
                    else -> this.vaccineCardPdfResponse.value =
                        Resource.error(it.body?.message ?: "Something went wrong", it)
                }
            } else {
                // The failure codes map as for the card request: 1000 to no internet, the
                // certificate code to certificate failure, anything else to an error.
                when (it.code) {
                    1000 -> {
                        this.vaccineCardPdfResponse.value =
                            it.errorMessage?.let { msg -> Resource.noInternet(msg, it) }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        this.vaccineCardPdfResponse.value = Resource.certificateFailure()
                    }
                    else -> this.vaccineCardPdfResponse.value = Resource.error(it.body?.message ?: "Something went wrong", it)
                }
            }
        }
    }



}

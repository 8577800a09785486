/*
 * Checks a driver license's status for a CIN and the last four SSN digits, then publishes the
 * answer to observers through LiveData. The call runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared. Screens observe checkDriverLicenseResponse, then call
 * checkDriverLicenseStatus.
 */
package com.zalteno.dorvenia.viewmodel.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.CheckDriverLicenseRequest
import com.zalteno.dorvenia.model.CheckDriverLicenseResponse
import com.zalteno.dorvenia.retrofit.RetrofitInstance

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RenewServiceViewModel @Inject constructor(
) : ViewModel() {


    private val _checkDriverLicenseResponse = MutableLiveData<CheckDriverLicenseResponse>()
    val checkDriverLicenseResponse: LiveData<CheckDriverLicenseResponse>
        get() = _checkDriverLicenseResponse

    fun checkDriverLicenseStatus(cin: String, last4Ssn: String) {

            // viewModelScope runs on the main dispatcher, so assigning value directly after the
            // suspend call stays on the main thread.
            viewModelScope.launch {
                try {
                    val response = RetrofitInstance.api.checkDriverLicenseStatus(
                        CheckDriverLicenseRequest(cin, last4Ssn)
                    )
                    _checkDriverLicenseResponse.value = response
                } catch (e: Exception) {
                    // Failures are logged and reported as a default response
                    CommonUtils.showLog(
                        "Error",
                        "There was an exception checking for driver license status.  The exception was ignored"
                    )
                    // Posting a default-constructed response still notifies observers, so a
                    // waiting screen gets an update even when the request fails.
                    _checkDriverLicenseResponse.value =
                        CheckDriverLicenseResponse()
                }
            }
        }


    }

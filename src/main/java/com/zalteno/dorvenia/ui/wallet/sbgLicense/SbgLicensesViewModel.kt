/*
 * Loads a driver's SBG licenses for a wallet screen and exposes the list, a loading flag and an
 * error text as LiveData. If preferences hold an encrypted JSON cache, it is decrypted and parsed
 * with Gson. Each cached license last retrieved more than a day ago is then refreshed through the
 * update endpoint. With no cache, the whole list is requested from the server. Updates and
 * removals call the API in viewModelScope and then publish a newly built list in which entries are
 * matched by licenseId.
 */
package com.zalteno.dorvenia.ui.wallet.sbgLicense

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.GetSbgLicensesRequest
import com.zalteno.dorvenia.model.GetSbgLicensesResponse
import com.zalteno.dorvenia.model.SbgLicense
import com.zalteno.dorvenia.model.UpdateSbgLicenseRequest
import com.zalteno.dorvenia.retrofit.RetrofitInstance
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class SbgLicensesViewModel : ViewModel() {

    private val _sbgData = MutableLiveData<GetSbgLicensesResponse>()
    val sbgData: LiveData<GetSbgLicensesResponse> get() = _sbgData

    private val _errorMessage = MutableLiveData<String>()

    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Only the failure branch clears _isLoading. On success the flag stays as the caller set it.
     */
    private fun getSbgLicenses(cleanDlNumber: String) {
        viewModelScope.launch {
            try {
                val request = GetSbgLicensesRequest(cleanDlNumber)
                val response = RetrofitInstance.api.getSbgLicenses(request)
                _sbgData.value = response
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = "Could not connect to the server"
            }
        }
    }

    /**
     * The first license the server returns is merged through updateLocalLicenses, which clears the
     * loading flag. A failed response shows its errorMessage only when that text is non-empty.
     * Otherwise only loading is cleared. Both catch blocks report the same connection message, so
     * network errors and errors while handling the response look alike.
     */
    fun fetchLicenseUpdate(licenseId: String, cin: String) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val request = UpdateSbgLicenseRequest(licenseId, cin)
                val response = RetrofitInstance.api.updateSbgLicense(request)
                try {
                    if (response.successful && response.returnedLicense.isNotEmpty()) {
                        updateLocalLicenses(response.returnedLicense.first())
                    } else if (response.errorMessage != null && response.errorMessage.isNotEmpty()) {
                        _isLoading.value = false
                        _errorMessage.value = response.errorMessage
                    } else {
                        _isLoading.value = false
                    }

                } catch (e: Exception) {
                    _isLoading.value = false
                    _errorMessage.value = "Could not connect to the server"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = "Could not connect to the server"
                return@launch
            }
        }
    }


    /**
     * Compared with whole days after integer division. A license retrieved 2 days ago gives
     * diffInDays 2 and is refreshed. One retrieved 1 day and 23 hours ago gives 1 and is kept.
     */
    private val daysToUpdate = 1

    fun getSbgLicensesAndCheckPreferences(preferences: MyPreferences) {
        _isLoading.value = true
        val cleanDlNumber = preferences.getValueFromPreference("getDlNumber", "")
        val sbgLicenses = EncryptorUtil.decrypt(
            preferences.getValueFromPreference("sbgLicensesList", ""),
            "123456789012345"
        )
        // A null or empty decrypted cache triggers a full server fetch instead of the per-license
        // refresh.
        if (sbgLicenses == null || sbgLicenses.isEmpty()) {
            getSbgLicenses(cleanDlNumber)
        } else {
            val gson = com.google.gson.Gson()
            val sbgLicensesResponse =
                gson.fromJson(sbgLicenses, GetSbgLicensesResponse::class.java)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentDate = Date()

            // Working copy that receives removals and replacements. The loop walks the original
            // parsed list, so changing this copy does not disturb iteration.
            val returnedLicenses = sbgLicensesResponse.returnedLicense.toMutableList()

            viewModelScope.launch {
                for (license in sbgLicensesResponse.returnedLicense) {
                    // Licenses with no recorded retrieval date fall back to a fixed old date,
                    // which makes them count as outdated.
                    val lastRetrievedDate = license.lastRetrievedDate ?: "2021-01-01"
                    val date = dateFormat.parse(lastRetrievedDate)
                    val diff = currentDate.time - date.time
                    // One day is 86,400,000 ms. Long division truncates, so partial days are
                    // dropped.
                    val diffInDays = diff / (24 * 60 * 60 * 1000)
                    if (diffInDays > daysToUpdate) {
                        returnedLicenses.removeAll { it.licenseId == license.licenseId } // Remove the outdated copy before updating it
                        val request = UpdateSbgLicenseRequest(license.licenseId, cleanDlNumber)
                        try {
                            val response = RetrofitInstance.api.updateSbgLicense(request)
                            // If the refresh fails or returns nothing, the outdated copy stays
                            // removed, and that license is missing from the published list.
                            if (response.successful && response.returnedLicense.isNotEmpty()) {
                                returnedLicenses.add(response.returnedLicense.first())
                            }
                        } catch (e: Exception) {
                            // The loop continues after an error, and the list is still published
                            // once all licenses are checked.
                            _isLoading.value = false
                            _errorMessage.value = "Could not connect to the server"
                        }
                    }
                }
                // Published only after every refresh has finished. The refreshed list is not
                // written back to preferences here.
                _sbgData.value = GetSbgLicensesResponse(true, "", "", returnedLicenses)
                _isLoading.value = false
            }
        }
    }

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * Removes a license on the server, then mirrors the removal in the encrypted cache and the
     * published list.
     */
    fun removeSbgLicense(licenseId: String, cin: String, preferences: MyPreferences) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val request = UpdateSbgLicenseRequest(licenseId, cin)
                val response = RetrofitInstance.api.removeSbgLicense(request)
                try {
                    if (response.successful && response.returnedLicense.isNotEmpty()) {
                        CommonUtils.logFirebaseEvent("sbg_delete_success")
                        // Remove the license from the preferences
                        val sbgLicenses = EncryptorUtil.decrypt(
                            preferences.getValueFromPreference("sbgLicensesList", ""),
                            "123456789012345"
                        )
                        if (sbgLicenses != null && sbgLicenses.isNotEmpty()) {
                            val gson = com.google.gson.Gson()
                            val sbgLicensesResponse =
                                gson.fromJson(sbgLicenses, GetSbgLicensesResponse::class.java)
                            val returnedLicenses =
                                sbgLicensesResponse.returnedLicense.toMutableList()
                            // Matches on the licenseId echoed in the server response, not on the
                            // licenseId argument.
                            returnedLicenses.removeAll { it.licenseId == response.returnedLicense[0].licenseId }
                            val newSbgLicensesResponse =
                                GetSbgLicensesResponse(true, "", "", returnedLicenses)
                            val updatedLicensesModel =
                                EncryptorUtil.encrypt(gson.toJson(newSbgLicensesResponse), "123456789012345")
                            // An empty list deletes the cache key entirely, so the next
                            // getSbgLicensesAndCheckPreferences call fetches from the server.
                            if (returnedLicenses.size == 0) {
                                preferences.removeFishingLicenseFromPreferences("sbgLicensesList")
                            } else {
                                preferences.saveValueIntoPreference("sbgLicensesList", updatedLicensesModel!!)
                            }
                            // Published only when a cache existed. Otherwise _sbgData keeps the
                            // previous list, which still includes the removed license.
                            _sbgData.value = newSbgLicensesResponse
                        }
                        _isLoading.value = false
                    } else {
                        CommonUtils.logFirebaseEvent("sbg_delete_failure")
                        _isLoading.value = false
                        _errorMessage.value = response.errorMessage
                    }
                } catch (e: Exception) {
                    _isLoading.value = false
                    _errorMessage.value = "Could not connect to the server"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = "Could not connect to the server"
                return@launch
            }
        }
    }

    /**
     * Replaces a license by licenseId, or appends it if absent. The replaced license moves to the
     * end, so updating B in [A, B, C] gives [A, C, B]. If nothing has been published yet, no list
     * is emitted and only the loading flag is reset.
     */
    fun updateLocalLicenses(license: SbgLicense) {
        _isLoading.value = true
        val sbgData = _sbgData.value
        if (sbgData != null) {
            val returnedLicenses = sbgData.returnedLicense.toMutableList()
            returnedLicenses.removeAll { it.licenseId == license.licenseId } // Remove the outdated copy before updating it
            returnedLicenses.add(license)
            val newSbgData = GetSbgLicensesResponse(true, "", "", returnedLicenses)
            _sbgData.value = newSbgData
            _isLoading.value = false
        }
        _isLoading.value = false
    }
}

/*
 * Manages one pesticide applicator license for the wallet screen, keeping an encrypted JSON copy
 * in preferences under "cdaPesticideLicense". It publishes the current license, a loading flag and
 * an error text through LiveData. Loading tries the cached copy first and calls the server only
 * when the cache is empty or has no applicator id. Adding, reloading and removing each read
 * identity fields from preferences before launching one Retrofit request in viewModelScope, then
 * rewrite the cache before updating the LiveData. Inside each coroutine, every branch, including
 * both catch blocks, resets the loading flag.
 */
package com.zalteno.dorvenia.ui.wallet.cda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.cda.PesticideAddOrUpdateRequest
import com.zalteno.dorvenia.model.cda.PesticideGetStoredLicenseRequest
import com.zalteno.dorvenia.model.cda.PesticideLicense
import com.zalteno.dorvenia.model.cda.PesticideRemoveLicenseRequest
import com.zalteno.dorvenia.retrofit.RetrofitInstance
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CDAPesticideLicenseViewModel : ViewModel() {
    /**
     * Null means there is no license to show: before the first load, after an unsuccessful fetch
     * or add, and after a removal.
     */
    private val _pesticideLicenseData = MutableLiveData<PesticideLicense?>()
    val pesticideLicenseData: MutableLiveData<PesticideLicense?> get() = _pesticideLicenseData

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Only failure paths set this, and no code in this class clears it, so the last message stays
     * until something else resets it.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: MutableLiveData<String?> get() = _errorMessage

    fun getPesticideLicenseAndCheckPreferences(preferences: MyPreferences) {
        _isLoading.value = true
        val dlNumber: String = preferences.getValueFromPreference("getDlNumber", "")
        val encryptedLicense: String? = preferences.getValueFromPreference("cdaPesticideLicense", "")
        // The second argument must match the one every encrypt call below uses, or cached values
        // written here will not decrypt back to the stored JSON.
        val decryptedLicense = EncryptorUtil.decrypt(encryptedLicense, "123456789012345")
        // Gson writes the string "null" for a null value, so that string, an empty result and a
        // failed decryption all count as no cache and start a server fetch.
        if (decryptedLicense == null || decryptedLicense == "null" || decryptedLicense.isEmpty()) {
            getStoredLicense(dlNumber, preferences)
        } else {
            val data = Gson().fromJson(decryptedLicense, PesticideLicense::class.java)
            // A cached value without an applicator id, such as the one removeLicense writes, is
            // treated like an empty cache.
            if (data?.applicatorId == null) {
                getStoredLicense(dlNumber, preferences)
            } else {
                // On a cache hit no request is made, and the loading flag raised above is cleared
                // at once.
                _isLoading.value = false
                _pesticideLicenseData.value = data
            }
        }
    }

    /**
     * Relies on its caller having raised the loading flag. On success it refreshes the cache, so
     * the next load is served locally. An unsuccessful response clears the license without setting
     * an error message.
     */
    private fun getStoredLicense(identityNumber: String, preferences: MyPreferences) {
        val lastName: String = preferences.getValueFromPreference("last_name", "")
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value inside the
        // coroutine is allowed, and the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val payload = PesticideGetStoredLicenseRequest(identityNumber, lastName)
                val response = RetrofitInstance.api.getStoredPesticideLicense(payload)
                // Both the success flag and a non-null license are required, so a successful
                // response with no license is handled like a failure.
                if (response.successful && response.returnedLicense != null) {
                    // The cache is written before the LiveData changes, so observers reacting to
                    // the new license already find it stored.
                    val encrypted = EncryptorUtil.encrypt(Gson().toJson(response.returnedLicense), "123456789012345")
                    preferences.saveValueIntoPreference("cdaPesticideLicense", encrypted!!)
                    _pesticideLicenseData.value = response.returnedLicense
                    _isLoading.value = false
                } else {
                    _isLoading.value = false
                    _pesticideLicenseData.value = null
                }
            } catch (e: HttpException) {
                _isLoading.value = false
                if (e.code() == 408) {
                    _errorMessage.value = "We are currently experiencing a high volume of requests. Please try again later"
                } else {
                    _errorMessage.value = "Could not connect to the server"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = "Could not connect to the server"
            }
        }
    }

    /**
     * Registers a license by applicator id, using the license number, last name and reformatted
     * date of birth read from preferences before the coroutine starts.
     */
    fun addPesticideLicense(applicatorId: Int, preferences: MyPreferences) {
        _isLoading.value = true
        val dlNumber: String = preferences.getValueFromPreference("getDlNumber", "")
        val lastName: String = preferences.getValueFromPreference("last_name", "")
        val dob = CommonUtils.changeDOBFormat(preferences.getValueFromPreference("dob", ""))
        viewModelScope.launch {
            try {
                val payload = PesticideAddOrUpdateRequest(dlNumber, applicatorId, lastName, dob)
                val response = RetrofitInstance.api.addPesticideLicense(payload)
                if (response.successful && response.returnedLicense != null) {
                    val encrypted = EncryptorUtil.encrypt(Gson().toJson(response.returnedLicense), "123456789012345")
                    preferences.saveValueIntoPreference("cdaPesticideLicense", encrypted!!)
                    CommonUtils.logFirebaseEvent("cda_add_pesticide_success")
                    _pesticideLicenseData.value = response.returnedLicense
                    _isLoading.value = false
                } else {
                    CommonUtils.logFirebaseEvent("cda_add_pesticide_failure")
                    // A server message is shown only when it is non-empty, but the license is
                    // cleared either way, unlike in reloadPesticideLicense.
                    if (response.errorMessage?.isNotEmpty() == true)
                        _errorMessage.value = response.errorMessage
                    _isLoading.value = false
                    _pesticideLicenseData.value = null
                }
            } catch (e: HttpException) {
                CommonUtils.logFirebaseEvent("cda_add_pesticide_failure")
                _isLoading.value = false
                if (e.code() == 408) {
                    _errorMessage.value = "We are currently experiencing a high volume of requests. Please try again later"
                } else {
                    _errorMessage.value = "Could not connect to the server"
                }
            } catch (e: Exception) {
                CommonUtils.logFirebaseEvent("cda_add_pesticide_failure")
                _isLoading.value = false
                _errorMessage.value = "Could not connect to the server"
            }
        }
    }

    /**
     * Sends the same request shape as addPesticideLicense to the update endpoint.
     */
    fun reloadPesticideLicense(preferences: MyPreferences, applicatorId: Int) {
        _isLoading.value = true
        val dlNumber: String = preferences.getValueFromPreference("getDlNumber", "")
        val dob = CommonUtils.changeDOBFormat(preferences.getValueFromPreference("dob", ""))
        val lastName: String = preferences.getValueFromPreference("last_name", "")
        viewModelScope.launch {
            try {
                val payload = PesticideAddOrUpdateRequest(dlNumber,applicatorId, lastName, dob)
                val response = RetrofitInstance.api.updatePesticideLicense(payload)
                if (response.successful && response.returnedLicense != null) {
                    val encrypted = EncryptorUtil.encrypt(Gson().toJson(response.returnedLicense), "123456789012345")
                    preferences.saveValueIntoPreference("cdaPesticideLicense", encrypted!!)
                    CommonUtils.logFirebaseEvent("cda_reload_pesticide_success")
                    _pesticideLicenseData.value = response.returnedLicense
                    _isLoading.value = false
                } else {
                    CommonUtils.logFirebaseEvent("cda_reload_pesticide_failure")
                    // When the server explains the failure, the license already on screen is kept
                    // and only the message is shown. With no message, the license is cleared
                    // instead.
                    if (response.errorMessage?.isNotEmpty() == true) {
                        _errorMessage.value = response.errorMessage
                        _isLoading.value = false
                    } else {
                        _isLoading.value = false
                        _pesticideLicenseData.value = null
                    }
                }
            } catch (e: HttpException) {
                CommonUtils.logFirebaseEvent("cda_reload_pesticide_failure")
                _isLoading.value = false
                if (e.code() == 408) {
                    _errorMessage.value = "We are currently experiencing a high volume of requests. Please try again later"
                } else {
                    _errorMessage.value = "Could not connect to the server"
                }
            } catch (e: Exception) {
                CommonUtils.logFirebaseEvent("cda_reload_pesticide_failure")
                _isLoading.value = false
                _errorMessage.value = "Could not connect to the server"
            }
        }
    }

    /**
     * The response is ignored, so any call that returns without throwing counts as a removal.
     */
    fun removeLicense(applicatorId: Int, preferences: MyPreferences) {
        val dlNumber: String = preferences.getValueFromPreference("getDlNumber", "")
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val payload = PesticideRemoveLicenseRequest(dlNumber,applicatorId)
                RetrofitInstance.api.removePesticideLicense(payload)
                // Overwrite the stored license with a value that carries no applicator id
                val encrypted = EncryptorUtil.encrypt(Gson().toJson { }, "123456789012345")
                preferences.saveValueIntoPreference("cdaPesticideLicense", encrypted!!)
                // The cache and the LiveData are cleared together, so the next load fetches from
                // the server instead of showing the removed license from the cache.
                _pesticideLicenseData.value = null
                _isLoading.value = false
            } catch (e: HttpException) {
                _isLoading.value = false
                if (e.code() == 408) {
                    _errorMessage.value = "We are currently experiencing a high volume of requests. Please try again later"
                } else {
                    _errorMessage.value = "Could not connect to the server"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = "Could not connect to the server"
            }
        }
    }
}

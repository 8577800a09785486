package com.zalteno.dorvenia.ui.wallet.sbgLicense

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.AddSbgLicenseRequest
import com.zalteno.dorvenia.model.GetSbgLicensesResponse
import com.zalteno.dorvenia.retrofit.RetrofitInstance
import kotlinx.coroutines.launch

/**
 * Creates an instance of this class when an object of this class belongs to an activity or a fragment;
 * it survives configuration changes. And the instance of this class needs to be called using a ViewModelProvider.
 */
class AddSbgLicenseViewModel : ViewModel() {

    private val _isLoading = MutableLiveData(false)
    private val _showErrorMessage = MutableLiveData("")

    private val _sbgData = MutableLiveData<GetSbgLicensesResponse>()
    val sbgData : LiveData<GetSbgLicensesResponse>
        get() = _sbgData

    val showErrorMessage : LiveData<String>
        get() = _showErrorMessage

    val isLoading : LiveData<Boolean>
        get() = _isLoading

    fun addSbgLicense(licenseNumber: String, ssn: String = "", cin: String) {
        // Set before the launch so loading shows at once; every branch of the try and the catch
        // set it back to false.
        _isLoading.value = true

        // viewModelScope is a CoroutineScope tied to our viewModel. This scope will be canceled when the viewModel is cleared
        viewModelScope.launch {
            try {
                val request = AddSbgLicenseRequest(licenseNumber, cin)

                val response = RetrofitInstance.api.addSbgLicense(request)
                if (response.successful) {
                    // A response counts as added only when errorMessage is null or empty; a
                    // successful reply that still carries a message is shown as an error and
                    // sbgData is not updated.
                    if (response.errorMessage == null ||
                        response.errorMessage.isNotEmpty() == false) {
                        CommonUtils.logFirebaseEvent("sbg_add_success")
                        _sbgData.value = response
                    } else {
                        _showErrorMessage.value = response.errorMessage
                    }
                } else {
                    _showErrorMessage.value = response.errorMessage
                }
                _isLoading.value = false
            } catch (e: Exception) {
                CommonUtils.logFirebaseEvent("sbg_add_failure")
                _isLoading.value = false
                _showErrorMessage.value = "Could not connect to the server"
            }
        }
    }

}

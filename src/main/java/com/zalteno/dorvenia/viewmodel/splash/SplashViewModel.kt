/*
 * Exposes the result of the app-version request from AuthRepository as LiveData wrapped in a
 * Resource. appVersion() attaches the repository's LiveData as a source of a MediatorLiveData.
 * Each emission is then mapped to success, certificate failure or error, and the UI observes
 * appVersionResponse for that result.
 */
package com.zalteno.dorvenia.viewmodel.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AppVersionResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(splashRepo : AuthRepository) : ViewModel() {

    private val _appVersionResponse : MediatorLiveData<Resource<ApiResponse<AppVersionResponse>>> = MediatorLiveData()
    private val authRepository = splashRepo
    val appVersionResponse: LiveData<Resource<ApiResponse<AppVersionResponse>>>
        get() = _appVersionResponse


    fun appVersion() {
        val response = authRepository.appVersion()

        _appVersionResponse.addSource(response) {
            // On failure the code is compared with Constants.CERTIFICATE_FAILURE first; any other
            // failure whose errorMessage is null sets the value to null instead of an error
            // Resource.
            if (it.isSuccessful) {
                _appVersionResponse.value = Resource.success(it)
            } else {
                // 1234 marks a certificate failure
                if (it.code == Constants.CERTIFICATE_FAILURE)
                    _appVersionResponse.value = Resource.certificateFailure()
                else
                    _appVersionResponse.value = it.errorMessage?.let { it1 -> Resource.error(it1, it) }
            }
        }
    }

}

/*
 * Turns the repository's password-recovery and resend-code calls into Resource states for the UI.
 * Each public method attaches the LiveData returned by AuthRepository as a source of a private
 * MediatorLiveData. Whenever that source emits, the ApiResponse is classified by transport
 * success, the body's httpStatus and the error code. The two flows keep separate holders and share
 * no state.
 */
package com.zalteno.dorvenia.ui.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ForgotPasswordValidateViewModel @Inject constructor(val authRepository: AuthRepository) :
    ViewModel() {

    private var recoverPasswordResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val recoverPassword: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = recoverPasswordResponse

    private var resendPasswordCodeResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    fun getResendPasswordCodeResponse(): LiveData<Resource<ApiResponse<DefaultResponse>>> =
        resendPasswordCodeResponse

    fun recoverPassword(recoverCode: String, flowId: String, newPassword: String) {
        // Each call attaches another repository LiveData as a source and earlier sources stay
        // attached, so their later emissions still reach this holder.
        recoverPasswordResponse.addSource(authRepository.recoverPassword(recoverCode, flowId, newPassword)) {
            // A transport success counts as success only when the body's httpStatus is 200. For
            // example, httpStatus 400 with message "Invalid code" becomes error("Invalid code"),
            // and a null body falls back to the generic text.
            if(it.isSuccessful) {
                if(it.body?.httpStatus == 200) {
                    recoverPasswordResponse.value = Resource.success(it)
                }else{
                    recoverPasswordResponse.value = Resource.error(it.body?.message?:"Something went wrong", it)
                }
            }else {
                // A certificate failure gets its own state carrying no response, so observers can
                // tell it apart from other errors.
                if (it.code == Constants.CERTIFICATE_FAILURE) {
                    recoverPasswordResponse.value = Resource.certificateFailure()
                }else{
                    recoverPasswordResponse.value = Resource.error(it.body?.message?:"Something went wrong", it)
                }
            }
        }
    }


    fun resendPasswordCode(flowId: String) {
        resendPasswordCodeResponse.addSource(authRepository.resendPasswordCode(flowId)) {
            // Body statuses 201, 422 and Constants.STATUS_403 each map to a distinct Resource
            // state before falling back to error.
            if (it.isSuccessful) {
                if (it.body?.httpStatus == 200) {
                    resendPasswordCodeResponse.value = Resource.success(it)
                } else if (it.body?.httpStatus == 201) {
                    resendPasswordCodeResponse.value = Resource.noData(it)
                } else if (it.body?.httpStatus == 422) {
                    resendPasswordCodeResponse.value = Resource.validationFailed(it)
                } else if (it.body?.httpStatus == Constants.STATUS_403) {
                    resendPasswordCodeResponse.value = Resource.authTokenError(it)
                } else {
                    resendPasswordCodeResponse.value = Resource.error(it.body?.message?:"Something went wrong", it)
                }
            } else {
                if (it.code == Constants.CERTIFICATE_FAILURE)
                    resendPasswordCodeResponse.value = Resource.certificateFailure()
                else if (it.code == 1000) {
                    // When errorMessage is null, let yields null, so observers receive a null
                    // value instead of a Resource.
                    resendPasswordCodeResponse.value = it.errorMessage?.let { it1 -> Resource.noInternet(it1, it) }
                } else {
                    resendPasswordCodeResponse.value = it.errorMessage?.let { it1 -> Resource.error(it1, it) }
                }
            }
        }
    }

}

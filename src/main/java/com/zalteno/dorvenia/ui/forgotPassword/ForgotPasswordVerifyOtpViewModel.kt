/*
 * Exposes the result of verifying a password-reset OTP as a Resource state for the UI.
 * verifyPasswordOtp subscribes the private MediatorLiveData to the LiveData from
 * AuthRepository.verifyPasswordOTP and maps each emission. The screen reads the result through
 * getVerifyPasswordOtpResponse.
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
class ForgotPasswordVerifyOtpViewModel @Inject constructor(val authRepository: AuthRepository):
    ViewModel() {

    private var verifyPasswordOtpResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    fun getVerifyPasswordOtpResponse(): LiveData<Resource<ApiResponse<DefaultResponse>>> =
        verifyPasswordOtpResponse

    fun verifyPasswordOtp(otp: String, flowId: String, st: String) {
        // Each call adds a further source without removing earlier ones, so emissions from older
        // requests also land in this holder.
        verifyPasswordOtpResponse.addSource(authRepository.verifyPasswordOTP(otp, st, flowId)) {
            if(it.isSuccessful) {
                // Only httpStatus 200 in a successful response counts as success. Any other
                // status, or a null body, becomes error with the body's message or the generic
                // fallback text.
                if(it.body?.httpStatus == 200) {
                    verifyPasswordOtpResponse.value = Resource.success(it)
                }else{
                    verifyPasswordOtpResponse.value = Resource.error(it.body?.message?:"Something went wrong", it)
                }
            }else {
                if (it.code == Constants.CERTIFICATE_FAILURE) {
                    verifyPasswordOtpResponse.value = Resource.certificateFailure()
                }else{
                    verifyPasswordOtpResponse.value = Resource.error(it.body?.message?:"Something went wrong", it)
                }
            }
        }
    }
}

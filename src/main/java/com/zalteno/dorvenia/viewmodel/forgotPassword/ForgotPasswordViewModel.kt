/*
 * Holds the selected tab index for the forgot-password screen and runs the forgot-password
 * request, mapping each repository emission into a Resource on forgotPasswordResponse. The tab
 * index is a plain field changed through updateTabPosition, so changes are not pushed to
 * observers.
 */
package com.zalteno.dorvenia.viewmodel.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.HttpURLConnection

import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(private val authRepository: AuthRepository) :
    ViewModel() {

    /**
     * Kept in the ViewModel, so it outlives configuration changes; updated values get no range
     * check.
     */
    private var _tabPosition = 0
    val tabPosition: Int
        get() = _tabPosition


    fun updateTabPosition(input: Int) {
        _tabPosition = input
    }

    private val defaultResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()


    val forgotPasswordResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = defaultResponse

    fun forgotPassword(flowId: String, username: String) {
        val response = authRepository.forgotPassword(flowId, username)
        defaultResponse.addSource(response) {
            if (it.isSuccessful) {
                // Only 200 counts as success; for example a 201, or a null body with its null
                // status, becomes an error carrying the body message, or an empty string when
                // there is none.
                if (it.body?.httpStatus == HttpURLConnection.HTTP_OK) {
                    defaultResponse.value = Resource.success(it)
                } else {
                    defaultResponse.value =
                        Resource.error(it.body?.message ?: "", it)
                }
            } else if (it.code == Constants.CERTIFICATE_FAILURE) {
                // 1234: certificate pinning failure
                defaultResponse.value = Resource.certificateFailure()
            } else {
                // No separate no-network branch exists here, so connection errors also end up on
                // this generic error path.
                defaultResponse.value = it.errorMessage?.let { it1 -> Resource.error(it1, it) }
            }
        }
    }
}

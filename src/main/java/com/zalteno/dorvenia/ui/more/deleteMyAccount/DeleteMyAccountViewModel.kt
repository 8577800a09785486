/*
 * Sends the account-deletion request through UserRepository and turns each ApiResponse it emits
 * into a Resource for the screen to observe. deleteMyAccount adds the repository's LiveData as a
 * source of a MediatorLiveData, so results are delivered only while deleteMyAccountResponse has an
 * active observer.
 */
package com.zalteno.dorvenia.ui.more.deleteMyAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DeleteMyAccountViewModel @Inject constructor(val repository: UserRepository): ViewModel() {

    private val _deleteMyAccountResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val deleteMyAccountResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = _deleteMyAccountResponse


    fun deleteMyAccount(cin:String, username:String){
        val currentValue = repository.deleteAppUser(cin,username)

        _deleteMyAccountResponse.addSource(currentValue, Observer { response ->
            if (response.isSuccessful) {
                val body = response.body as DefaultResponse?
                if (body?.httpStatus == 200) {
                    _deleteMyAccountResponse.value = Resource.success(response)
                } else {
                    _deleteMyAccountResponse.value =
                        Resource.error(body?.message ?: response.errorMessage ?: "", response)
                }
            } else {
                // Certificate failures get their own Resource state with no payload instead of a
                // generic error.
                if (response.code == Constants.CERTIFICATE_FAILURE) {
                    _deleteMyAccountResponse.value = Resource.certificateFailure()
                } else {
                    val body = response.body as DefaultResponse?
                    _deleteMyAccountResponse.value = Resource.error(body?.message ?: "", response)
                }
            }
        })
    }

}

/*
 * Fetches OAuth login details, background images and a logout result from AuthRepository and
 * republishes each as read-only LiveData for the screen to observe. Background images and logout
 * go through MediatorLiveData.addSource, which maps each raw ApiResponse to a Resource state.
 * OAuth details instead use an enqueued Retrofit callback that posts only a successful body. Each
 * call to a fetch or logout method adds a new source to the same mediator, so the results of
 * repeated calls all arrive on one stream.
 */
package com.zalteno.dorvenia.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.BackgroundImagesResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.splash.OAuthDetailsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class LoginViewModel @Inject constructor(private val authRepository: AuthRepository): ViewModel() {

    /**
     * Backs logoutResponse, and only logout() writes to it.
     */
    private val defaultResponse  = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val logoutResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = defaultResponse

    //Login/Registration Related API
    private val _oAuthLoginDetailsResponse = MediatorLiveData<OAuthDetailsModel>()
    val oAuthLoginDetailsResponse: LiveData<OAuthDetailsModel>
        get() = _oAuthLoginDetailsResponse

    fun getOauthLoginDetails() {
        authRepository.getOauthLoginDetails().enqueue(object: Callback<OAuthDetailsModel> {
            override fun onResponse(call: Call<OAuthDetailsModel>, response: Response<OAuthDetailsModel>) {
               if(response.isSuccessful) {
                    // postValue may be called from any thread. A successful response with a null
                    // body posts null, and a non-2xx status leaves the previous value unchanged.
                    _oAuthLoginDetailsResponse.postValue(response.body())
                }
            }

            // Failures are ignored
            override fun onFailure(call: Call<OAuthDetailsModel>, t: Throwable) {
            }
        })
    }

    private val _backgroundImagesResponse = MediatorLiveData<Resource<ApiResponse<BackgroundImagesResponse>>>()
    val backgroundImagesResponse: LiveData<Resource<ApiResponse<BackgroundImagesResponse>>>
        get() = _backgroundImagesResponse

    fun getBackgroundImages() {
        val liveData = authRepository.getBackgroundImages()
        // The body's httpStatus picks the state: 200 gives success, 201 noData, 206
        // systemDownError, and anything else gives error. An unsuccessful response sets nothing at
        // all, and an error with a null errorMessage sets null.
        _backgroundImagesResponse.addSource(liveData) { response ->
            if(response.isSuccessful) {
                when(response.body?.httpStatus) {
                    200 ->  _backgroundImagesResponse.setValue(Resource.success(response))
                    201 ->  _backgroundImagesResponse.setValue(Resource.noData(response))
                    206 ->  _backgroundImagesResponse.setValue(Resource.systemDownError(response))
                    else -> _backgroundImagesResponse.setValue(response.errorMessage?.let { Resource.error(it, response) })
                }
            }
        }
    }

    fun logout() {
        val liveData = authRepository.logout()
        defaultResponse.addSource(liveData) { response ->
            if (response.isSuccessful) {
                defaultResponse.setValue(Resource.success(response))
            } else {
                // Only the CERTIFICATE_FAILURE code maps to certificateFailure, which carries no
                // response. Other failures become an error with its message, or null when there is
                // no message.
                if (response.code == Constants.CERTIFICATE_FAILURE) defaultResponse.setValue(Resource.certificateFailure())
                else defaultResponse.setValue(response.errorMessage?.let { Resource.error(it, response) })
            }
        }
    }

}

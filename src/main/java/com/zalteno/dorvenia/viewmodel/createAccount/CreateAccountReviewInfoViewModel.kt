/*
 * Backs the account review step: it checks whether a cin already has accounts, deletes chosen
 * duplicates, and requests OAuth login details, posting each outcome to LiveData that the screen
 * observes through read-only getters. All three operations share one loading flag, which each sets
 * true when its work starts and false once a result is posted. The duplicate check and the delete
 * both call RetrofitInstance.api from a coroutine, while the OAuth call goes through the injected
 * repository's enqueued Retrofit callback.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.AccountsDetail
import com.zalteno.dorvenia.model.AuthorizeOauthRequest
import com.zalteno.dorvenia.model.AuthorizeOauthResponse
import com.zalteno.dorvenia.model.CheckDuplicateUserRequest
import com.zalteno.dorvenia.model.DeleteUserRequest
import com.zalteno.dorvenia.model.DeleteUserResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.retrofit.RetrofitInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class CreateAccountReviewInfoViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    private val _isLoading = MutableLiveData(false)
    /**
     * Holds the accountsDetail of the last successful check and keeps its old value when a check
     * fails.
     */
    private val _cinExistsResponse = MutableLiveData<List<AccountsDetail>>()

    /**
     * True only when every delete request in a batch succeeded.
     */
    private val _deleteExistingResponse = MutableLiveData<Boolean>()
    private val _oAuthLoginDetailsResponse = MutableLiveData<Resource<AuthorizeOauthResponse>>()

    fun checkCinExists(cin: String) {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                val result = RetrofitInstance.api.checkCinExists(
                    CheckDuplicateUserRequest(cin)
                )
                _cinExistsResponse.value = result.accountsDetail
            } catch (e: Exception) {
                CommonUtils.showLog("TAG", "There was an exception checking for duplicate accounts. The exception was ignored.")
                // An error posts nothing: an empty list would read as no duplicate accounts. The
                // review screen stays, and the check runs again on the next tap.
            }

            // This runs after both the success and the catch path, so a failed check still clears
            // the flag.
            _isLoading.value = false
        }
    }

    fun deleteExistingAccounts(cin: String, usernames: List<String>) {
        viewModelScope.launch {
            // Each username gets its own async request, and all of them run at once on
            // viewModelScope. A thrown exception becomes a failed DeleteUserResponse, so one
            // failure never cancels the others.
            val requests = usernames.map {
                async {
                    try {
                        // Every request sets the flag, but only the code after awaitAll clears it,
                        // so it stays true until the whole batch ends.
                        _isLoading.value = true
                        return@async RetrofitInstance.api.deleteUser(
                            DeleteUserRequest(cin, it)
                        )
                    } catch (e: Exception) {
                        CommonUtils.showLog("TAG", "There was an exception deleting a duplicate account. The exception was ignored.")
                        return@async DeleteUserResponse(false, "There was an exception.")
                    }
                }
            }

            val requestResults = requests.awaitAll()

            // For example, with usernames a and b, if a succeeds and b throws, the results are
            // true and false, and this posts false. An empty username list posts true, because all
            // on an empty list is true.
            _deleteExistingResponse.value = requestResults.all { it.successful }

            _isLoading.value = false
        }
    }

    fun getCinExistsResponse(): LiveData<List<AccountsDetail>> {
        return _cinExistsResponse
    }

    fun getDeleteExistingResponse(): LiveData<Boolean> {
        return _deleteExistingResponse
    }

    fun getOAuthLoginDetailsResponse(): LiveData<Resource<AuthorizeOauthResponse>> {
        return _oAuthLoginDetailsResponse
    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    /**
     * This overload starts the request, and the getter of the same name above only returns the
     * LiveData.
     */
    fun getOAuthLoginDetailsResponse(
        envId: String,
        authorizeOauthRequest: AuthorizeOauthRequest
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            // enqueue returns at once, so the launch block ends before any result arrives, and the
            // callbacks post the result and clear the flag.
            authRepository.authorizeOauth(
                envId,
                authorizeOauthRequest
            ).enqueue(object : Callback<AuthorizeOauthResponse> {
                override fun onFailure(call: Call<AuthorizeOauthResponse>, t: Throwable) {
                    // A throwable without a message yields an empty error string.
                    _oAuthLoginDetailsResponse.value =
                        Resource.error(t.message ?: "", null)


                    _isLoading.value = false
                }

                override fun onResponse(
                    call: Call<AuthorizeOauthResponse>,
                    response: Response<AuthorizeOauthResponse>
                ) {
                    // isSuccessful covers only 2xx codes, and success may still carry a null body.
                    if (response.isSuccessful) {
                        _oAuthLoginDetailsResponse.value =
                            Resource.success(response.body())
                    } else {
                        _oAuthLoginDetailsResponse.value =
                            Resource.error(response.body()?.message ?: "", response.body())
                    }


                    _isLoading.value = false
                }
            })
        }
    }
}

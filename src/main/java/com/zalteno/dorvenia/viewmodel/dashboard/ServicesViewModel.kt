/*
 * Turns repository calls for the service list (with and without a user), dropdown options and
 * expiry details into Resource-wrapped LiveData, and separately requests a new access token
 * through a Retrofit callback. Each fetch method takes a fresh LiveData from UserRepository, makes
 * it the only source of its own MediatorLiveData, and sorts every emission into a Resource state
 * by the transport success flag, the status inside the body, or the error code. Results only flow
 * while the UI observes the matching getter, because a MediatorLiveData listens to its sources
 * only while it is active. Screen state lives apart in a StateFlow of ServicesState that the
 * update methods change by copying.
 */
package com.zalteno.dorvenia.viewmodel.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AccessTokenResponse
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.model.ExpiryDetails
import com.zalteno.dorvenia.model.GetDropDowns
import com.zalteno.dorvenia.model.ServicesResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.dashboard.services.ServicesState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class ServicesViewModel @Inject constructor(
    private val userRepo: UserRepository
) : ViewModel() {

    /**
     * Each mediator republishes exactly one repository LiveData at a time; the matching nullable
     * source field below remembers which one, so the next fetch can detach it.
     */
    private val servicesResponse = MediatorLiveData<Resource<ApiResponse<ServicesResponse>>>()
    private val servicesSkipUserResponse = MediatorLiveData<Resource<ApiResponse<ServicesResponse>>>()
    private val dropDownResponse = MediatorLiveData<Resource<ApiResponse<GetDropDowns>>>()
    private val expiryDetailsResponse = MediatorLiveData<Resource<ApiResponse<ExpiryDetails>>>()
    /**
     * Filled only by postValue in newRefreshToken, never through addSource; a null value means the
     * refresh gave no usable token.
     */
    private val refreshTokenResponse = MediatorLiveData<AccessTokenResponse>()
    /**
     * Typed LiveData<*> because it is only handed back to removeSource; stays null until the first
     * fetch.
     */
    private var servicesSource: LiveData<*>? = null
    private var servicesSkipUserSource: LiveData<*>? = null
    private var dropDownSource: LiveData<*>? = null
    private var expiryDetailsSource: LiveData<*>? = null

    // State management
    private val _servicesState = MutableStateFlow(ServicesState())
    /**
     * Read-only view returned by getServicesState; every write goes through _servicesState.update.
     */
    private val servicesState = _servicesState.asStateFlow()

    /**
     * Returned as LiveData so observers cannot set values themselves; observing it is also what
     * makes the mediator subscribe to the current repository source.
     */
    fun getServicesResponse(): LiveData<Resource<ApiResponse<ServicesResponse>>> {
        return servicesResponse
    }

    fun getServicesSkipUserResponse(): LiveData<Resource<ApiResponse<ServicesResponse>>> {
        return servicesSkipUserResponse
    }

    fun getDropDownResponse(): LiveData<Resource<ApiResponse<GetDropDowns>>> {
        return dropDownResponse
    }

    fun getExpiryDetailsResponse(): LiveData<Resource<ApiResponse<ExpiryDetails>>> {
        return expiryDetailsResponse
    }

    fun getNewRefreshTokenResponse(): LiveData<AccessTokenResponse> {
        return refreshTokenResponse
    }

    /**
     * Can be called again to refetch; each call swaps in a new repository LiveData and the
     * observer below maps its emissions into servicesResponse.
     */
    fun getServices() {
        val completeServicesDataResponse = userRepo.services()
        // Detaching the earlier source first keeps one request feeding the mediator, so a late
        // reply to an older call cannot overwrite a newer result.
        servicesSource?.let { servicesResponse.removeSource(it) }
        servicesSource = completeServicesDataResponse
        servicesResponse.addSource(completeServicesDataResponse) { apiServicesResponse ->
            if (apiServicesResponse.isSuccessful) {

                // The cast to a nullable type makes a null body give a null status, which falls to
                // the else branch and is published as noData.
                when ((apiServicesResponse.body as ServicesResponse?)?.httpStatus) {
                    200 -> {
                        // Example: status 200 with an empty appServices list gives noData, and a
                        // list with one service gives success.
                        if ((apiServicesResponse.body as ServicesResponse).appServices != null && !(apiServicesResponse.body as ServicesResponse).appServices.isNullOrEmpty()) {
                            servicesResponse.value = Resource.success(apiServicesResponse)
                        } else {
                            servicesResponse.value = Resource.noData(apiServicesResponse)
                        }
                    }

                    // Status values are read from the body, so a reply can arrive as an HTTP
                    // success and still be reported as an auth error or a validation failure.
                    Constants.STATUS_403 -> {
                        servicesResponse.value = Resource.authTokenError(apiServicesResponse)
                    }

                    422 -> {
                        servicesResponse.value = Resource.validationFailed(apiServicesResponse)

                    }

                    else -> {
                        servicesResponse.value = Resource.noData(apiServicesResponse)
                    }
                }
            } else {
                // Transport-level failure: the wrapper's code decides the state, with 1000
                // published as noInternet and the certificate constant as certificateFailure.
                when (apiServicesResponse.code) {
                    1000 -> {
                        // If errorMessage is null, the let returns null and the mediator's value
                        // becomes null rather than a Resource.
                        servicesResponse.value = apiServicesResponse.errorMessage?.let {
                            Resource.noInternet(
                                it,
                                apiServicesResponse
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        servicesResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        servicesResponse.value = apiServicesResponse.errorMessage?.let {
                            Resource.error(it,
                                apiServicesResponse)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow and status mapping as getServices, but it fetches from servicesSkipUser and
     * publishes into its own mediator and source field.
     */
    fun getServicesSkipUser() {
        val completeServicesSkipUserDataResponse = userRepo.servicesSkipUser()
        // Kept apart from servicesSource, so fetching one list never detaches the other.
        servicesSkipUserSource?.let { servicesSkipUserResponse.removeSource(it) }
        servicesSkipUserSource = completeServicesSkipUserDataResponse
        servicesSkipUserResponse.addSource(completeServicesSkipUserDataResponse) { apiServicesResponse ->
            if (apiServicesResponse.isSuccessful) {

                when ((apiServicesResponse.body as ServicesResponse?)?.httpStatus) {
                    200 -> {
                        if ((apiServicesResponse.body as ServicesResponse).appServices != null && !(apiServicesResponse.body as ServicesResponse).appServices.isNullOrEmpty()) {
                            servicesSkipUserResponse.value = Resource.success(apiServicesResponse)
                        } else {
                            servicesSkipUserResponse.value = Resource.noData(apiServicesResponse)
                        }
                    }

                    Constants.STATUS_403 -> {
                        servicesSkipUserResponse.value = Resource.authTokenError(apiServicesResponse)
                    }

                    422 -> {
                        servicesSkipUserResponse.value = Resource.validationFailed(apiServicesResponse)

                    }

                    else -> {
                        servicesSkipUserResponse.value = Resource.noData(apiServicesResponse)
                    }
                }
            } else {
                when (apiServicesResponse.code) {
                    1000 -> {
                        servicesSkipUserResponse.value = apiServicesResponse.errorMessage?.let {
                            Resource.noInternet(
                                it,
                                apiServicesResponse
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        servicesSkipUserResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        servicesSkipUserResponse.value = apiServicesResponse.errorMessage?.let {
                            Resource.error(it,
                                apiServicesResponse)
                        }
                    }
                }
            }
        }
    }

    /**
     * Differs from the service fetches in that only body status 200 counts as success and every
     * other status becomes an error, with no noData, authTokenError or validationFailed branch.
     */
    fun getDropDowns() {
        val dropDownsDataResponse = userRepo.getDropDowns()
        dropDownSource?.let { dropDownResponse.removeSource(it) }
        dropDownSource = dropDownsDataResponse
        dropDownResponse.addSource(dropDownsDataResponse) { apiDropDownsResponse ->
            if (apiDropDownsResponse.isSuccessful) {

                when ((apiDropDownsResponse.body as GetDropDowns?)?.httpStatus) {
                    200 -> {
                        // When this check fails no value is set, so observers keep whatever
                        // dropDownResponse last held.
                        if (apiDropDownsResponse.body != null) {
                            dropDownResponse.value = Resource.success(apiDropDownsResponse)
                        }

                    }

                    else -> {
                        // Example: status 500 with errorMessage "x" publishes error("x",
                        // response); with no errorMessage the value becomes null.
                        dropDownResponse.value = apiDropDownsResponse.errorMessage?.let {
                            Resource.error(it,
                                apiDropDownsResponse)
                        }
                    }
                }
            } else {
                when (apiDropDownsResponse.code) {
                    1000 -> {
                        dropDownResponse.value = apiDropDownsResponse.errorMessage?.let {
                            Resource.noInternet(
                                it,
                                apiDropDownsResponse
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        dropDownResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        dropDownResponse.value = apiDropDownsResponse.errorMessage?.let {
                            Resource.error(it,
                                apiDropDownsResponse)
                        }
                    }
                }
            }
        }
    }
    /**
     * Reads http_status instead of httpStatus, adds 201 as a noData case, and compares against the
     * literals 403 and 1234 where the other fetches use constants.
     */
    fun getExpiryDetails(){
        val dataResponse = userRepo.getExpiryDetails()
        expiryDetailsSource?.let { expiryDetailsResponse.removeSource(it) }
        expiryDetailsSource = dataResponse
        expiryDetailsResponse.addSource(dataResponse) { apiExpiryDetails ->
            if (apiExpiryDetails.isSuccessful) {
                // A null body gives a null status here too, which goes to the else branch and is
                // published through errorMessage.
                when ((apiExpiryDetails.body as ExpiryDetails?)?.http_status) {
                    200 -> {
                        if (apiExpiryDetails.body != null) {
                            expiryDetailsResponse.value = Resource.success(apiExpiryDetails)
                        } else {
                            expiryDetailsResponse.value = Resource.noData(apiExpiryDetails)
                        }

                    }
                    // A 201 status is treated as no expiry data rather than as success.
                    201 -> {
                        expiryDetailsResponse.value = Resource.noData(apiExpiryDetails)
                    }
                    422 -> {
                        expiryDetailsResponse.value = Resource.validationFailed(apiExpiryDetails)

                    }
                    403 -> {
                        expiryDetailsResponse.value = Resource.authTokenError(apiExpiryDetails)
                    }
                    else -> {
                        expiryDetailsResponse.value = apiExpiryDetails.errorMessage?.let {
                            Resource.error(it,
                                apiExpiryDetails)
                        }
                    }
                }
            } else {
                when (apiExpiryDetails.code) {
                    1000 -> {
                        expiryDetailsResponse.value = apiExpiryDetails.errorMessage?.let {
                            Resource.noInternet(
                                it,
                                apiExpiryDetails
                            )
                        }
                    }
                    // Code 1234 selects certificateFailure, which carries no response or message.
                    1234 -> {
                        expiryDetailsResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        expiryDetailsResponse.value = apiExpiryDetails.errorMessage?.let {
                            Resource.error(it,
                                apiExpiryDetails)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs asynchronously through enqueue and sets the result directly instead of through a
     * mediator; each call posts exactly one value, either the token response or null.
     */
    fun newRefreshToken(refreshToken: String) {
        val dataResponse = userRepo.newRefreshToken(refreshToken)
        dataResponse.enqueue(object : Callback<AccessTokenResponse> {
            override fun onResponse(
                call: Call<AccessTokenResponse>,
                response: Response<AccessTokenResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A token is published only when the HTTP call succeeded, the body parsed and
                    // its status is 200; any other outcome posts null.
                    if (body != null && body.httpStatus == 200) {
                        // postValue is used because it works from whichever thread delivers the
                        // callback; the value lands on the main thread later, so only the last of
                        // several quick posts may be seen.
                        refreshTokenResponse.postValue(response.body())
                    } else {
                        refreshTokenResponse.postValue(null)
                    }
                } else {
                    refreshTokenResponse.postValue(null)
                }
            }

            // Network errors and exceptions also post null, so observers handle a single null path
            // for every kind of failure.
            override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
                refreshTokenResponse.postValue(null)
            }

        })

    }

    /**
     * Collectors get the current ServicesState at once and then each later copy.
     */
    fun getServicesState(): StateFlow<ServicesState> {
        return servicesState
    }

    /**
     * update applies the lambda atomically and retries it if another write races it, so concurrent
     * updates to different fields are not lost.
     */
    fun updateIsUserLoggedIn(isUserLoggedIn: Boolean) {
        _servicesState.update { currentState ->
            currentState.copy(isUserLoggedIn = isUserLoggedIn)
        }    }

    /**
     * Null is stored as given, like any other value.
     */
    fun updateSnackBarMessage(snackBarMessageInput: String?) {
        _servicesState.update { currentState ->
            currentState.copy(snackBarMessage = snackBarMessageInput)
        }
    }

    fun updateRefreshing(isRefresh: Boolean) {
        _servicesState.update { currentState ->
            currentState.copy(refreshing = isRefresh)
        }
    }

    /**
     * Replaces the whole list; callers pass the full set, not just items to add.
     */
    fun updateServicesList(servicesListInput: List<AppService>) {
        _servicesState.update { currentState ->
            currentState.copy(servicesList = servicesListInput)
        }
    }

    /**
     * Only deepLinkCardId changes; the other ServicesState fields are carried over by copy.
     */
    fun updateDeeplinkCardId(deeplinkCardId: String?) {
        _servicesState.update { currentState ->
            currentState.copy(deepLinkCardId = deeplinkCardId)
        }
    }


}

/*
 * Backs notification screens with three request flows: loading the notification list, clearing one
 * notification, and registering a push token. Each method asks UserRepository for a LiveData of
 * the raw ApiResponse, attaches it to its own MediatorLiveData, and turns every emission into a
 * Resource state. Observers read these states through the read-only getters or through
 * clearNotificationResponse(). The list and clear flows store their last attached source and
 * detach it on the next call. Results arrive only while the matching output has an active
 * observer.
 */
package com.zalteno.dorvenia.viewmodel.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.NotificationResponse
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(private val userRepo: UserRepository) :
    ViewModel() {
    private val _notificationResponse =
        MediatorLiveData<Resource<ApiResponse<NotificationResponse>>>()
    /**
     * This output is published only through the clearNotificationResponse() function, which shares
     * its name.
     */
    private val clearNotificationResponse =
        MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    /**
     * The last sources attached by clearNotification and getNotifications are stored so the
     * following call can detach them.
     */
    private var clearNotificationSource: LiveData<ApiResponse<DefaultResponse>>? = null
    private var notificationSource: LiveData<ApiResponse<NotificationResponse>>? = null
    /**
     * Output for registerPushToken; no previous source is stored for it, so calls do not detach
     * earlier requests.
     */
    private val _registerPushTokenResponse =
        MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()

    val notificationResponse: LiveData<Resource<ApiResponse<NotificationResponse>>>
        get() = _notificationResponse

    val registerPushTokenResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = _registerPushTokenResponse

    /**
     * Sends a clear request for one notification, passing both ids straight to the repository, and
     * maps the reply into clearNotificationResponse.
     */
    fun clearNotification(notificationId: String, messageId: String) {
        val response = userRepo.clearNotification(notificationId, messageId)
        // Each call replaces the previous source, so only the latest request reaches the output.
        clearNotificationSource?.let { clearNotificationResponse.removeSource(it) }
        clearNotificationSource = response
        clearNotificationResponse.addSource(response) { apiResponse: ApiResponse<DefaultResponse> ->
            if (apiResponse.isSuccessful) {
                when (apiResponse.body?.httpStatus) {
                    200 -> {
                        clearNotificationResponse.value = Resource.success(apiResponse)
                    }

                    422 -> {
                        clearNotificationResponse.value = Resource.validationFailed(apiResponse)
                    }

                    // A 201 in the body is treated as a failure whose text is the body message.
                    // The body can be asserted non-null here because a 201 could only be read from
                    // a present body.
                    201 -> {
                        clearNotificationResponse.value =
                            Resource.error(apiResponse.body!!.message, apiResponse)
                    }

                    else -> {
                        // For other statuses the body message is preferred and errorMessage is the
                        // fallback; if both are null, the output is set to null.
                        clearNotificationResponse.value =
                            (apiResponse.body?.message ?: apiResponse.errorMessage)
                                ?.let { Resource.error(it, apiResponse) }
                    }
                }
            }
            else {
                // Unlike getNotifications, this branch has no separate no-connection case, so code
                // 1000 ends in the generic error.
                when (apiResponse.code) {
                    // certificate failure
                    Constants.CERTIFICATE_FAILURE -> {
                        clearNotificationResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        clearNotificationResponse.value =
                            (apiResponse.body?.message ?: apiResponse.errorMessage)
                                ?.let { Resource.error(it, apiResponse) }
                    }
                }
            }
        }
    }

    fun clearNotificationResponse(): LiveData<Resource<ApiResponse<DefaultResponse>>> =
        clearNotificationResponse

    /**
     * Loads the notification list, keeping a non-empty list apart from an empty or absent one.
     */
    fun getNotifications() {
        val response = userRepo.getNotification()
        notificationSource?.let { _notificationResponse.removeSource(it) }
        notificationSource = response
        _notificationResponse.addSource(
            response
        ) { apiResponse: ApiResponse<NotificationResponse> ->
            if (apiResponse.isSuccessful) {
                when (apiResponse.body?.httpStatus) {
                    200 -> {
                        // A 200 counts as success only when the list exists and has at least one
                        // entry. For example, a null list or a list of zero items both become
                        // noData.
                        if (apiResponse.body?.notifications != null) {
                            if (apiResponse.body?.notifications?.isNotEmpty() == true) {
                                _notificationResponse.value = Resource.success(apiResponse)
                            } else {
                                _notificationResponse.value = Resource.noData(apiResponse)
                            }
                        } else {
                            _notificationResponse.value = Resource.noData(apiResponse)
                        }
                    }

                    // Here a 201 is reported as noData, whereas clearNotification turns a 201 into
                    // an error.
                    201 -> {
                        _notificationResponse.value = Resource.noData(apiResponse)
                    }

                    422 -> {
                        _notificationResponse.value = Resource.validationFailed(apiResponse)
                    }

                    // A 403-type status is reported as an auth-token error, which keeps it apart
                    // from the generic errors below.
                    Constants.STATUS_403 -> {
                        _notificationResponse.value = Resource.authTokenError(apiResponse)
                    }

                    else -> {
                        _notificationResponse.value =
                            apiResponse.errorMessage?.let { Resource.error(it, apiResponse) }
                    }
                }
            } else {
                // On transport failure the branch depends on the transport code, since no body
                // status is available.
                when (apiResponse.code) {
                    // certificate failure
                    Constants.CERTIFICATE_FAILURE -> {
                        _notificationResponse.value = Resource.certificateFailure()
                    }

                    // no connection
                    1000 -> {
                        // The no-connection state also needs errorMessage; without it, the output
                        // is set to null.
                        _notificationResponse.value =
                            apiResponse.errorMessage?.let { Resource.noInternet(it, apiResponse) }
                    }

                    else -> {
                        _notificationResponse.value =
                            apiResponse.errorMessage?.let { Resource.error(it, apiResponse) }
                    }
                }
            }
        }
    }

    /**
     * Registers a push token. Unlike the other two flows, any transport success counts as success
     * without reading httpStatus.
     */
    fun registerPushToken(registerPushReq: RegisterPushReq) {
        val response = userRepo.registerPushToken(registerPushReq)
        _registerPushTokenResponse.addSource(
            response
        ) { apiResponse: ApiResponse<DefaultResponse> ->
            if (apiResponse.isSuccessful) {
                _registerPushTokenResponse.value = Resource.success(apiResponse)
            } else {
                // Only a transport failure reaches this branch, so certificate failures are
                // reported apart from every other error.
                when (apiResponse.code) {
                    // certificate failure
                    Constants.CERTIFICATE_FAILURE -> {
                        _registerPushTokenResponse.value = Resource.certificateFailure()
                    }

                    else -> {
                        _registerPushTokenResponse.value =
                            apiResponse.errorMessage?.let { Resource.error(it, apiResponse) }
                    }
                }
            }
        }
    }
}

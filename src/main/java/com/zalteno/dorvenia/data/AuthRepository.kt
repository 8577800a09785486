/*
 * Fronts the authentication and account endpoints of the API, covering login, OAuth details and
 * authorization, OTP and MFA steps, password and username recovery, user creation, push-token
 * registration, images, app version and logout. Every request goes through mApiService, which
 * picks the demo or regular service from the isDemoUser preference on each access, so the choice
 * follows that flag call by call. Results come back in three shapes: Retrofit Calls the caller
 * must execute, LiveData of ApiResponse, or Flows of Resource built by NetworkHelper. Several
 * endpoints have both a LiveData and a Flow variant over the same service call.
 */
package com.zalteno.dorvenia.data

import androidx.lifecycle.LiveData
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.model.AppVersionResponse
import com.zalteno.dorvenia.model.AuthorizeOauthRequest
import com.zalteno.dorvenia.model.AuthorizeOauthResponse
import com.zalteno.dorvenia.model.BackgroundImagesResponse
import com.zalteno.dorvenia.model.CreateUserResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.ForgotUserNameRequest
import com.zalteno.dorvenia.model.LoginResponse
import com.zalteno.dorvenia.model.MFADeviceRequest
import com.zalteno.dorvenia.model.MFADeviceResponse
import com.zalteno.dorvenia.model.RegisterMFARequest
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.model.RegisterReq
import com.zalteno.dorvenia.model.UserImageResponse
import com.zalteno.dorvenia.model.VerifyOtpResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.NetworkHelper
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.retrofit.ApiService
import com.zalteno.dorvenia.ui.splash.OAuthDetailsModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import retrofit2.Call

/**
 * Both services are injected under distinct names so the demo switch can choose between them per
 * request.
 */
@Singleton
class AuthRepository @Inject constructor(
    @Named("without_auth") val apiService: ApiService,
    @Named("demo_without_auth") val demoApiService: ApiService,
    val preferences: MyPreferences
) {

    // Demo users are routed to the demo API service.
    private val mApiService: ApiService
        get() = if (preferences.getValueFromPreference("isDemoUser",false)) demoApiService else apiService

    /**
     * Returns an unexecuted Retrofit Call, so nothing is sent until the caller executes or
     * enqueues it.
     */
    fun getOauthLoginDetails(): Call<OAuthDetailsModel> {
        return mApiService.getOauthLoginDetails()
    }

    /**
     * The request object is only a carrier: its responseType, clientId, scope and responseMode are
     * passed as separate arguments after envId.
     */
    fun authorizeOauth(envId: String, authorizeOauthRequest: AuthorizeOauthRequest): Call<AuthorizeOauthResponse> {
        return mApiService.authorizeOauth(envId,authorizeOauthRequest.responseType,authorizeOauthRequest.clientId,authorizeOauthRequest.scope,authorizeOauthRequest.responseMode)
    }

    fun getValidateAccessToken(): LiveData<ApiResponse<LoginResponse>> {
        return mApiService.getValidateAccessToken()
    }
    /**
     * Same endpoint as getValidateAccessToken, with its LiveData adapted by NetworkHelper into a
     * Flow of Resource; the service is chosen when this method runs.
     */
    fun getValidateAccessTokenFlow(): Flow<Resource<ApiResponse<LoginResponse>>> {
        return NetworkHelper.LiveDataApiResponseToResourceFlow(mApiService.getValidateAccessToken())
    }

    fun registerPushToken(registerPushReq: RegisterPushReq): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.registerPushToken(registerPushReq)
    }
    fun registerPushTokenFlow(registerPushReq: RegisterPushReq): Flow<Resource<ApiResponse<DefaultResponse>>> {
        return NetworkHelper.LiveDataApiResponseToResourceFlow(mApiService.registerPushToken(registerPushReq))
    }

    fun registerMfaDevice(registerMFARequest: RegisterMFARequest): Flow<Resource<DefaultResponse>> {
        // The service is looked up inside the block, so the demo choice is made whenever the block
        // is invoked, not when this method returns.
        return NetworkHelper.ResponseToResourceFlow {
            mApiService.registerMFADevice(registerMFARequest)
        }
    }

    fun getMfaDeviceList(username: String): Flow<Resource<MFADeviceResponse>> {
        return NetworkHelper.ResponseToResourceFlow {
            // The username is wrapped in an MFADeviceRequest body inside the block, so a new
            // request object is built on each invocation.
            val request = MFADeviceRequest(username)
            mApiService.getMfaDeviceList(request)
        }
    }

    fun getBackgroundImages(): LiveData<ApiResponse<BackgroundImagesResponse>> {
        return mApiService.getBackgroundImages()
    }

    fun getUserImageDetails(): LiveData<ApiResponse<UserImageResponse>> {
        return mApiService.getUserImageDetails()
    }
    fun getUserImageDetailsFlow(): Flow<Resource<ApiResponse<UserImageResponse>>> {
        return NetworkHelper.LiveDataApiResponseToResourceFlow(mApiService.getUserImageDetails())
    }

    fun verifyPasswordOTP(otp: String, statusId: String, flowId: String): LiveData<ApiResponse<DefaultResponse>> {
        // Parameters arrive as otp, statusId, flowId, but the service takes otp, flowId, statusId;
        // callers must follow this method's order, not the service's.
        return mApiService.verifyPasswordOTP(otp,flowId,statusId)
    }

    fun verifyOtp(otp: String, statusId: String, flowId: String): LiveData<ApiResponse<VerifyOtpResponse>> {
        // Same reordering as verifyPasswordOTP, with flowId passed second to the service.
        return mApiService.verifyOtp(otp,flowId, statusId)
    }

    fun logout(): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.logout()
    }

    fun appVersion(): LiveData<ApiResponse<AppVersionResponse>> {
        return mApiService.appVersion()
    }

    fun login(username: String, password: String, flowId: String): LiveData<ApiResponse<DefaultResponse>> {
        // The keys username, password and flowId are the names the service receives, and
        // mutableMapOf keeps this insertion order.
        val loginMap: MutableMap<String, String> = mutableMapOf()
        loginMap.put("username", username)
        loginMap.put("password", password)
        loginMap.put("flowId", flowId)
        return mApiService.login(loginMap)
    }
    fun createUser(registerReq: RegisterReq): Flow<Resource<CreateUserResponse>> {
        return NetworkHelper.ResponseToResourceFlow {
            mApiService.createUser(registerReq)
        }
    }

    fun forgotPassword(flowId: String, username: String): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.forgotPassword(flowId,username)
    }

    fun resendPasswordCode( flowId: String): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.resendPasswordCode(flowId)
    }

    fun recoverPassword(recoverCode: String,  flowId: String,newPassword: String): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.recoverPassword(recoverCode,flowId,newPassword)
    }
    fun deleteAppUser(cin: String, username: String): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.deleteAppUser(cin,username)
    }

    fun resendLoginCode(deviceId: String, statusId: String, flowId: String): LiveData<ApiResponse<DefaultResponse>> {
        // deviceId stays first, while statusId and flowId swap places as in the OTP methods.
        return mApiService.resendLoginCode(deviceId,flowId,statusId)
    }
    fun verifyPhoneNumber(phoneNumber: String, email: String, username: String): Flow<Resource<DefaultResponse>> {
        return NetworkHelper.ResponseToResourceFlow {
            mApiService.verifyPhoneNumber(phoneNumber,email,username)
        }
    }
    fun forgotUserName(cin: String, email: String): LiveData<ApiResponse<DefaultResponse>> {
        // cin and email are packed into a ForgotUserNameRequest body rather than sent as separate
        // arguments.
        return mApiService.forgotUserName(ForgotUserNameRequest(cin,email))
    }

    /**
     * Records whether the steps after login (token validation, push registration) have run.
     */
    fun setHasPostloginDone(done: Boolean) {
        // Stored under the key hasPostloginDone, so any reader must use this exact key.
        preferences.saveValueIntoPreference("hasPostloginDone", done)
    }
}

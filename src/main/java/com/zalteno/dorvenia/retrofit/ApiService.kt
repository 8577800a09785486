/*
 * Declares the HTTP endpoints the app calls, from sign-in, password recovery and MFA through
 * wallet documents, vehicles, insurance cards, ID checks, notifications and smart-directory
 * favourites and search, plus several fixed JSON content files. Retrofit builds the implementation
 * from the annotations: relative paths resolve against the Retrofit instance's base URL, and
 * absolute https paths bypass it. Return styles are mixed. LiveData<ApiResponse<T>> only works if
 * a call adapter that produces LiveData is registered with Retrofit. Suspend functions return
 * Response<T> for coroutines. Call<T> leaves the caller to execute() or enqueue(), and the
 * streaming file download is one of these. Apart from login's Content-Type, no method declares
 * headers, so any credentials reach these requests only through the HTTP client.
 */
package com.zalteno.dorvenia.retrofit

import androidx.lifecycle.LiveData

import com.zalteno.dorvenia.model.AccessTokenResponse
import com.zalteno.dorvenia.model.AddFavoriteReq
import com.zalteno.dorvenia.model.AddFavoritesResponse
import com.zalteno.dorvenia.model.AddVehicleReq
import com.zalteno.dorvenia.model.AppVersionResponse
import com.zalteno.dorvenia.model.AuthorizeOauthResponse
import com.zalteno.dorvenia.model.BackgroundImagesResponse
import com.zalteno.dorvenia.model.ChangePasswordRequest
import com.zalteno.dorvenia.model.CreateUserResponse
import com.zalteno.dorvenia.model.DLStatusRequest
import com.zalteno.dorvenia.model.DLStatusResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.DeleteVehicleReq
import com.zalteno.dorvenia.model.DigitalDocumentStatusResponse
import com.zalteno.dorvenia.model.DigitalDocumentStatusS3Response
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.DigitalWalletDetailsResponse
import com.zalteno.dorvenia.model.ExpiryDetails
import com.zalteno.dorvenia.model.FaqResponse
import com.zalteno.dorvenia.model.FavoritesReq
import com.zalteno.dorvenia.model.FavoritesResponse
import com.zalteno.dorvenia.model.ForgotUserNameRequest
import com.zalteno.dorvenia.model.GetDropDowns
import com.zalteno.dorvenia.model.IdDataWebKeyResponse
import com.zalteno.dorvenia.model.LoginResponse
import com.zalteno.dorvenia.model.MFADeviceRequest
import com.zalteno.dorvenia.model.MFADeviceResponse
import com.zalteno.dorvenia.model.ManagePaymentOptionResponse
import com.zalteno.dorvenia.model.NotificationResponse
import com.zalteno.dorvenia.model.NotificationSettings
import com.zalteno.dorvenia.model.NotificationSettingsResponse
import com.zalteno.dorvenia.model.RegisterMFARequest
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.model.RegisterReq
import com.zalteno.dorvenia.model.ReportErrorModel
import com.zalteno.dorvenia.model.RequestSignatureResponse
import com.zalteno.dorvenia.model.ServicesResponse
import com.zalteno.dorvenia.model.SmartDirectoryResponse
import com.zalteno.dorvenia.model.SmartDirectorySearchReq
import com.zalteno.dorvenia.model.UpdateIdDocRequest
import com.zalteno.dorvenia.model.UpdateIdDocResponse
import com.zalteno.dorvenia.model.UserImageResponse
import com.zalteno.dorvenia.model.VRDocument
import com.zalteno.dorvenia.model.VehicleInfo
import com.zalteno.dorvenia.model.VehicleResponse
import com.zalteno.dorvenia.model.VerifyIdDataWebImageRequest
import com.zalteno.dorvenia.model.VerifyIdDataWebImageResponse
import com.zalteno.dorvenia.model.VerifyOtpResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantRequestSignature
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareResponse
import com.zalteno.dorvenia.ui.splash.OAuthDetailsModel
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsModel
import com.zalteno.dorvenia.ui.wallet.eDocuments.GetDocumentByKeyRequest
import com.zalteno.dorvenia.ui.wallet.insurance.GetAllInsuranceCardResponse
import com.zalteno.dorvenia.ui.wallet.insurance.GetCardByKeyResponse
import com.zalteno.dorvenia.ui.wallet.insurance.UploadCardRequest
import com.zalteno.dorvenia.ui.wallet.insurance.UploadCardResponse
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseDetailsRequest
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseDetailsResponse
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.StoredDigitalWalletLicenseDetailsRequest
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineCardPDFRequest
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineCardRequest
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineCardResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Every path and field string here is a server contract. Renaming a Kotlin parameter is harmless,
 * but changing an annotation value changes what the server receives, so odd route spellings must
 * be kept exactly as written.
 */
interface ApiService {
    //Login
    @POST("login")
    fun login(@Body body: Map<String, String>, @Header("Content-Type") content_type: String = "application/json"): LiveData<ApiResponse<DefaultResponse>>

    //Logout
    @POST("logout")
    fun logout(): LiveData<ApiResponse<DefaultResponse>>

    // CreateUser - Register
    @POST ("createUser")
    /**
     * Because this is a suspend function returning Response, an HTTP error reply arrives as a
     * Response with isSuccessful false rather than as an exception. Connection and parsing
     * failures still throw, so callers need their own try/catch.
     */
    suspend fun createUser(@Body registerReq: RegisterReq): Response<CreateUserResponse>

    //register push token
    @POST ("registerPushToken")
    fun registerPushToken(@Body registerPushReq: RegisterPushReq): LiveData<ApiResponse<DefaultResponse>>

    /**
     * The request object becomes the JSON body through the configured converter. This call and
     * getVaccineCardPdf send different request types but both parse the reply as
     * VaccineCardResponse.
     */
    @POST("SmartHealthCardQRcode")
    fun getVaccineCard(@Body vaccineCardRequest : VaccineCardRequest): LiveData<ApiResponse<VaccineCardResponse>>

    @POST("vaccineCard")
    fun getVaccineCardPdf(@Body vaccineCardRequest : VaccineCardPDFRequest): LiveData<ApiResponse<VaccineCardResponse>>

    // update eula Status
    @FormUrlEncoded
    @POST ("updateEulaStatus")
    fun updateEulaStatus(@Field("status") status: Int) : LiveData<ApiResponse<DefaultResponse>>

    // Get my digital ID Details.
    @GET ("digitalWallet/getDigitalIDDetails")
    /**
     * Callers that omit s3 still send ?s3=true, because Kotlin fills in the default before
     * Retrofit sees the arguments. Passing false sends s3=false.
     */
    fun getDigitalIdDetails(@Query(value = "s3") s3: Boolean = true) : LiveData<ApiResponse<DigitalIdResponse>>

    // Get Background images details.
    @GET ("https://content.example/prod/getAppImagesS3.json")
    fun getBackgroundImages(): LiveData<ApiResponse<BackgroundImagesResponse>>

    // Get Drop Down details.
    @GET ("https://content.example/prod/getDropDownsS3.json")
    fun getDropDowns(): LiveData<ApiResponse<GetDropDowns>>
    /**
     * This is a coroutine POST, unlike its LiveData neighbours. Adding and removing favourites go
     * through addFavorites and unFavorite, which use the LiveData style instead.
     */
    @POST ("smartDirectory/getFavourites")
    suspend fun getFavoritesNew(@Body favoritesReq: FavoritesReq): Response<FavoritesResponse>
    // Get notification details.
    @GET ("https://content.example/prod/getAdminNotifications.json")
    fun getNotification(): LiveData<ApiResponse<NotificationResponse>>
    // Get ADA Faqs details.
    @GET ("getAdaFaqs")
    fun getADAFaqs(): LiveData<ApiResponse<FaqResponse>>

    // Get getVehicleRegistrations
    @GET ("digitalWallet/getVehicleRegistrations")
    fun getVehicleRegistrations(): LiveData<ApiResponse<VehicleResponse>>

    // Get Home Menu details.
    @GET ("https://content.example/prod/getAppServicesS3.json")
    fun appServices(): LiveData<ApiResponse<ServicesResponse>>

    // Get Home Menu details.
    @GET ("https://content.example/prod/getAppServicesS3SkipUser.json")
    /**
     * This parses the same ServicesResponse shape as appServices, so both results can feed one
     * model. Only the source file differs.
     */
    fun appServicesSkipUser(): LiveData<ApiResponse<ServicesResponse>>

    // Get App Version details.
    @GET ("https://content.example/prod/getAppVersionsS3.json")
    fun appVersion(): LiveData<ApiResponse<AppVersionResponse>>

    // Download File
    @Streaming
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl : String) : Call<ResponseBody>

    // Get Faqs Api.
    @GET ("getFaqs")
    fun getFaqs() : LiveData<ApiResponse<FaqResponse>>

    // Get Digital Document Status for bool value.
    @GET ("digitalWallet/getDetailsForWallet")
    fun getDigitalDocumentStatus() : LiveData<ApiResponse<DigitalDocumentStatusResponse>>

    /**
     * This reads a static JSON file from the content host rather than the API base URL. It parses
     * into DigitalDocumentStatusS3Response, a type separate from the one getDigitalDocumentStatus
     * returns.
     */
    @GET ("https://content.example/prod/digitalWallet.json")
    fun getDigitalDocumentStatusS3() : LiveData<ApiResponse<DigitalDocumentStatusS3Response>>

    // Get Digital Document for vr and comboDocument.
    @FormUrlEncoded
    @POST ("digitalWallet/getDigitalWalletDetails")
    /**
     * Both ints travel as form fields in the body, for example id=12&type=2.
     */
    fun getDigitalWalletDetails(@Field("id") id : Int,
                                @Field("type") type : Int) : LiveData<ApiResponse<DigitalWalletDetailsResponse>>

    //forgot Password
    @FormUrlEncoded
    @POST("forgotPassword")
    fun forgotPassword(@Field("flowId") flowId: String, @Field("username") username: String): LiveData<ApiResponse<DefaultResponse>>

    /**
     * Like forgotPassword, resendPasswordCode and recoverPassword, this posts a flowId field. The
     * statusId parameter goes out under the short field name st.
     */
    @FormUrlEncoded
    @POST("verifyPasswordOTP")
    fun verifyPasswordOTP(@Field("otp") otp: String, @Field("flowId") flowId: String, @Field("st") statusId: String): LiveData<ApiResponse<DefaultResponse>>

    @FormUrlEncoded
    @POST("resendPasswordCode")
    fun resendPasswordCode(@Field("flowId") flowId: String): LiveData<ApiResponse<DefaultResponse>>

    @FormUrlEncoded
    @POST("recoverPassword")
    fun recoverPassword(@Field("recovery_code") recoverCode: String,
                        @Field("flowId") flowId: String,
                        @Field("new_password") newPassword: String): LiveData<ApiResponse<DefaultResponse>>

    /**
     * This sends a JSON body, unlike the form-encoded password-recovery calls above it.
     */
    @POST("changePassword")
    fun changePassword(@Body request: ChangePasswordRequest): LiveData<ApiResponse<DefaultResponse>>

    /**
     * Deleting and adding both reply with VehicleResponse, the same type getVehicleRegistrations
     * returns.
     */
    @POST("digitalWallet/deleteVehicleRegistration")
    fun deleteVehicleRegistration(@Body deleteVehicleReq: DeleteVehicleReq): LiveData<ApiResponse<VehicleResponse>>

    @POST("digitalWallet/addVehicleRegistration")
    fun addVehicleRegistration(@Body addVehicleReq: AddVehicleReq): LiveData<ApiResponse<VehicleResponse>>

    /**
     * The route is spelled getVehcileInfo and must stay that way to match the server. The reply
     * parses as a single VRDocument.
     */
    @POST("digitalWallet/getVehcileInfo")
    fun getVehicleInfo(@Body vehicleInfo: VehicleInfo): LiveData<ApiResponse<VRDocument>>

    /**
     * No token is declared as a parameter, so whatever is validated can only come from headers the
     * HTTP client adds.
     */
    @GET("validateToken")
    fun getValidateAccessToken()  : LiveData<ApiResponse<LoginResponse>>

    //get E-Documents
    @GET("getALLDocuments")
    fun getAllEDocuments(): LiveData<ApiResponse<EDocumentsModel>>

    /**
     * This is a JSON-body lookup that yields GetCardByKeyResponse. getInsuranceCardByKey returns
     * the same type but sends cin and key as form fields.
     */
    @POST("getDocumentByKey")
    fun getDocumentByKey(@Body getDocumentByKeyRequest: GetDocumentByKeyRequest): LiveData<ApiResponse<GetCardByKeyResponse>>

    // Delete document data by key.
    @FormUrlEncoded
    @POST ("deleteDocumentByKey")
    /**
     * This is a POST that performs a delete. document_id goes out as decimal text and key as
     * given, both in the form body.
     */
    fun deleteDocumentByKey(@Field("document_id") documentId : Int,
                            @Field("key")  key : String) : LiveData<ApiResponse<DefaultResponse>>

    //get all insurance cards
    @GET("getALLInsuranceCards")
    fun getAllInsuranceCards(): LiveData<ApiResponse<GetAllInsuranceCardResponse>>

    @FormUrlEncoded
    @POST("getInsuranceCardByKey")
    fun getInsuranceCardByKey(@Field("cin") cin: String, @Field("key") key: String): LiveData<ApiResponse<GetCardByKeyResponse>>

    /**
     * This mirrors deleteDocumentByKey with inc_id in place of document_id, and it also replies
     * with DefaultResponse.
     */
    @FormUrlEncoded
    @POST("deleteInsuranceCardByKey")
    fun deleteInsuranceCardByKey(@Field("inc_id") insuranceId: Int, @Field("key") key: String): LiveData<ApiResponse<DefaultResponse>>

    /**
     * uploadInsuranceCard and uploadDocument take the same UploadCardRequest and return the same
     * UploadCardResponse. Only the route differs.
     */
    @POST("uploadInsuranceCard")
    fun uploadInsuranceCard(@Body uploadCardRequest: UploadCardRequest): LiveData<ApiResponse<UploadCardResponse>>

    @POST("uploadDocument")
    fun uploadDocument(@Body uploadCardRequest: UploadCardRequest): LiveData<ApiResponse<UploadCardResponse>>

    @POST ("getRequestSignature")
    fun getRequestSignature(@Body merchantRequestSignature: MerchantRequestSignature) : LiveData<ApiResponse<RequestSignatureResponse>>

    /**
     * Both cin and username are sent as form fields. The reply is the generic DefaultResponse.
     */
    @FormUrlEncoded
    @POST("deleteAppUser")
    fun deleteAppUser(@Field("cin") cin: String, @Field("username") username: String): LiveData<ApiResponse<DefaultResponse>>

    /**
     * The notificationID argument fills {id} and messageId fills {message_category}. Retrofit
     * URL-encodes both values before substituting them, so a value containing a slash stays within
     * one path segment.
     */
    @DELETE ("notification/clearNotifications/{id}/{message_category}")
    fun clearNotification(@Path("id") notificationID: String, @Path("message_category") messageId: String): LiveData<ApiResponse<DefaultResponse>>

    //forgot user name
    @POST("forgotUserName")
    fun forgotUserName(@Body request: ForgotUserNameRequest): LiveData<ApiResponse<DefaultResponse>>

    //fallback gov id verification
    @POST ("fallbackGovIdVerification")
    /**
     * This route, verifyIdDataWebImage and verifyIdDataWebImageApprove all take
     * VerifyIdDataWebImageRequest and return VerifyIdDataWebImageResponse. Only the route chooses
     * which server step runs.
     */
    fun fallbackGovIdVerification(@Body verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest) : LiveData<ApiResponse<VerifyIdDataWebImageResponse>>

    @POST ("verifyIdDataWebImageNew")
    fun verifyIdDataWebImage(@Body verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest) : LiveData<ApiResponse<VerifyIdDataWebImageResponse>>

    @POST ("verifyIdDataWebImageApprove")
    fun verifyIdDataWebImageApprove(@Body verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest) : LiveData<ApiResponse<VerifyIdDataWebImageResponse>>

    /**
     * This sends device_id together with the flowId and st fields that verifyOtp also posts.
     */
    @FormUrlEncoded
    @POST("resendLoginCode")
    fun resendLoginCode(@Field("device_id") deviceId: String,
                        @Field("flowId") flowId: String,
                        @Field("st") statusId: String): LiveData<ApiResponse<DefaultResponse>>

    /**
     * This takes the same three fields as verifyPasswordOTP but parses the reply as
     * VerifyOtpResponse rather than DefaultResponse.
     */
    @FormUrlEncoded
    @POST ("verifyOTP")
    fun verifyOtp(@Field("otp") otp : String,@Field("flowId") flowId : String,@Field("st") statusId : String) : LiveData<ApiResponse<VerifyOtpResponse>>

    /**
     * A plain Call can run synchronously through execute(), which blocks and so must stay off the
     * main thread, or asynchronously through enqueue().
     */
    @FormUrlEncoded
    @POST("getRefreshToken")
    fun getRefreshToken(@Field("refresh_token") refreshToken: String): Call<AccessTokenResponse>

    /**
     * As a suspend call returning Response, a rejected number comes back as a non-successful
     * Response, while network failures throw.
     */
    @FormUrlEncoded
    @POST("verifyPhoneNumber")
    suspend fun verifyPhoneNumber(@Field("phone_number") phoneNumber: String,
                                 @Field("email") email: String,
                                 @Field("user_name") username: String): Response<DefaultResponse>

    /**
     * The body is an untyped map serialized by the converter, so its keys become JSON property
     * names with no compile-time check of what is sent.
     */
    @POST("merchantShare")
    fun merchantShare(@Body merchantShareModel: HashMap<String, Any?>): LiveData<ApiResponse<MerchantShareResponse>>

    //get Combo Documents
    @GET("getALLComboDocuments")
    fun getAllComboDocuments(): LiveData<ApiResponse<EDocumentsModel>>

    // Get Digital Wallet Details for fishing license from API
    @POST("getComboLicense")
    fun getDigitalWalletLicenseDetails(@Body request: DigitalWalletLicenseDetailsRequest): LiveData<ApiResponse<DigitalWalletLicenseDetailsResponse>>

    // Get Stored Digital Wallet Details for fishing license from DB
    @POST("getComboLicenseAndStoreFishing")
    fun getStoredDigitalWalletLicenseDetails(@Body request: StoredDigitalWalletLicenseDetailsRequest): LiveData<ApiResponse<DigitalWalletLicenseDetailsResponse>>

    @POST ("updateIdDoc")
    suspend fun updateIdDoc(@Body updateIdDocRequest: UpdateIdDocRequest) : Response<UpdateIdDocResponse>

    // Get PingOne api credentials
    @GET("getPingOneApiCredential")
    fun getOauthLoginDetails(): Call<OAuthDetailsModel>

    /**
     * This is an absolute URL on an outside authorization host. envId fills the {envID} segment,
     * and the four form fields make up the authorization request. It returns a Call, so the caller
     * decides whether it runs synchronously or asynchronously.
     */
    @FormUrlEncoded
    @POST("https://auth.pingone.com/{envID}/as/authorize")
    fun authorizeOauth(@Path("envID") envId: String,
                       @Field("response_type") responseType: String,
                       @Field("client_id") clientId: String,
                       @Field("scope") scope: String,
                       @Field("response_mode") responseMode: String): Call<AuthorizeOauthResponse>

    @GET ("getUserImage")
    fun getUserImageDetails(): LiveData<ApiResponse<UserImageResponse>>

    @GET ("getIdDataWebKeyNew")
    fun getIdDataWebKeys() : LiveData<ApiResponse<IdDataWebKeyResponse>>

    @GET ("getExpireDetails")
    fun getExpiryDetails() : LiveData<ApiResponse<ExpiryDetails>>

    // Get Managed Payment Option details.
    @GET ("getPaymentManagementLink")
    fun getManagePaymentOptions(): LiveData<ApiResponse<ManagePaymentOptionResponse>>

    /**
     * The favourite id becomes the last segment of a DELETE path. The reply is DefaultResponse, so
     * no updated list comes back, unlike addFavorites, which returns AddFavoritesResponse.
     */
    @DELETE("smartDirectory/unFavourite/{id}")
    fun unFavorite(@Path("id") favoriteID: String): LiveData<ApiResponse<DefaultResponse>>

    @POST ("smartDirectory/favourite")
    fun addFavorites(@Body favoritesReq: AddFavoriteReq): LiveData<ApiResponse<AddFavoritesResponse>>

    // Get notification settings details.
    @GET ("notificationSettings")
    /**
     * Reading and writing share the route notificationSettings. The GET here and the POST below
     * differ only by HTTP method and body.
     */
    fun notificationSettings(): LiveData<ApiResponse<NotificationSettingsResponse>>

    // Update notification settings details.
    @POST ("notificationSettings")
    fun updateNotificationSettings(@Body notificationSettings: NotificationSettings): LiveData<ApiResponse<DefaultResponse>>

    @POST("DLCheckStatus")
    fun checkDLStatus(@Body dlStatusRequest: DLStatusRequest): LiveData<ApiResponse<DLStatusResponse>>

// mfa device list and register api
    @POST("MFADeviceList")
    suspend fun getMfaDeviceList(@Body mfaDeviceRequest: MFADeviceRequest): Response<MFADeviceResponse>
    /**
     * Both MFA calls are suspend functions returning Response, so callers check isSuccessful and
     * catch network exceptions themselves.
     */
    @POST("registerMFADevice")
    suspend fun registerMFADevice(@Body registerMFARequest: RegisterMFARequest): Response<DefaultResponse>

    @POST("reportError")
    fun reportError(@Body reportErrorModel: ReportErrorModel): LiveData<ApiResponse<DefaultResponse>>

    /**
     * This is a coroutine POST whose body is SmartDirectorySearchReq. HTTP errors arrive as a
     * non-successful Response rather than an exception.
     */
    @POST("smartDirectory/search")
     suspend fun getSearchNew(@Body searchReq: SmartDirectorySearchReq): Response<SmartDirectoryResponse>

}

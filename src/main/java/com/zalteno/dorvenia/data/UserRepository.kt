/*
 * Routes every backend request the app makes to one of two injected ApiService instances, choosing
 * per call between the normal and the demo backend from a preference flag. Most methods forward
 * their arguments unchanged and return the service's LiveData of ApiResponse as is, with no
 * caching or mapping. The favorites and search lists are built as Paging 3 flows whose paging
 * sources are handed the chosen service. The refresh-token call returns a raw Retrofit Call, and
 * updateIdDoc returns a Flow of Resource built by NetworkHelper.
 */
package com.zalteno.dorvenia.data

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.model.AccessTokenResponse
import com.zalteno.dorvenia.model.AddFavoriteReq
import com.zalteno.dorvenia.model.AddFavoritesResponse
import com.zalteno.dorvenia.model.AddVehicleReq
import com.zalteno.dorvenia.model.ChangePasswordRequest
import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.model.DLStatusRequest
import com.zalteno.dorvenia.model.DLStatusResponse
import com.zalteno.dorvenia.model.Datum
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.DeleteVehicleReq
import com.zalteno.dorvenia.model.DigitalDocumentStatusResponse
import com.zalteno.dorvenia.model.DigitalDocumentStatusS3Response
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.DigitalWalletDetailsResponse
import com.zalteno.dorvenia.model.ExpiryDetails
import com.zalteno.dorvenia.model.FaqResponse
import com.zalteno.dorvenia.model.GetDropDowns
import com.zalteno.dorvenia.model.IdDataWebKeyResponse
import com.zalteno.dorvenia.model.ManagePaymentOptionResponse
import com.zalteno.dorvenia.model.NotificationResponse
import com.zalteno.dorvenia.model.NotificationSettings
import com.zalteno.dorvenia.model.NotificationSettingsResponse
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.model.ReportErrorModel
import com.zalteno.dorvenia.model.RequestSignatureResponse
import com.zalteno.dorvenia.model.ServicesResponse
import com.zalteno.dorvenia.model.UpdateIdDocRequest
import com.zalteno.dorvenia.model.UpdateIdDocResponse
import com.zalteno.dorvenia.model.VRDocument
import com.zalteno.dorvenia.model.VehicleInfo
import com.zalteno.dorvenia.model.VehicleResponse
import com.zalteno.dorvenia.model.VerifyIdDataWebImageRequest
import com.zalteno.dorvenia.model.VerifyIdDataWebImageResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.NetworkHelper
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.retrofit.ApiService
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantRequestSignature
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareResponse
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

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import retrofit2.Call

/**
 * Under javax.inject one instance is shared per injecting component, so both services and the
 * preferences are shared by all callers of this repository.
 */
@Singleton
class UserRepository @Inject constructor(
    @Named("with_auth")
    val apiService: ApiService,
    @Named("demo")
    val demoApiService: ApiService,
    val preferences: MyPreferences
) {

    // Demo users are served by the demo backend
    private val mApiService: ApiService
        /**
         * The getter runs on every access and re-reads the preference each time, so toggling the
         * demo flag redirects the next request without rebuilding the repository. A missing key
         * falls back to false, which selects the authenticated service.
         */
        private get() {

            if (preferences.getValueFromPreference("isDemoUser", false)) {
                return demoApiService
            } else {
                return apiService
            }

        }

    /**
     * This and the other block-bodied getters state their LiveData return type, so a change to the
     * ApiService signature fails to compile here rather than reaching callers.
     */
    fun getAllComboDocuments(): LiveData<ApiResponse<EDocumentsModel>> {
        return mApiService.getAllComboDocuments()
    }

    fun getAllEDocuments(): LiveData<ApiResponse<EDocumentsModel>> {
        return mApiService.getAllEDocuments()
    }

    fun getAllInsuranceCards(): LiveData<ApiResponse<GetAllInsuranceCardResponse>> {
        return mApiService.getAllInsuranceCards()
    }

    /**
     * s3 defaults to true, so a plain getDigitalIdDetails() call sends true to the service.
     */
    fun getDigitalIdDetails(s3: Boolean = true): LiveData<ApiResponse<DigitalIdResponse>> {
        return mApiService.getDigitalIdDetails(s3)
    }

    fun getDigitalDocumentStatus(): LiveData<ApiResponse<DigitalDocumentStatusResponse>> {
        return mApiService.getDigitalDocumentStatus()
    }

    fun getDigitalDocumentStatusS3(): LiveData<ApiResponse<DigitalDocumentStatusS3Response>> {
        return mApiService.getDigitalDocumentStatusS3()
    }

    fun logout(): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.logout()
    }

    /**
     * Unlike its neighbours this returns an unexecuted Retrofit Call, so nothing is sent until the
     * caller runs execute() or enqueue(). The demo flag is still checked when this method is
     * called, not when the Call runs.
     */
    fun newRefreshToken(token: String): Call<AccessTokenResponse> {
        return mApiService.getRefreshToken(token)
    }

    fun getVrDocument(vehicleInfo: VehicleInfo): LiveData<ApiResponse<VRDocument>> {
        return mApiService.getVehicleInfo(vehicleInfo)
    }

    fun getRequestSignature(merchantRequestSignature: MerchantRequestSignature): LiveData<ApiResponse<RequestSignatureResponse>> {
        return mApiService.getRequestSignature(merchantRequestSignature)
    }

    /**
     * The map goes to the service exactly as given; keys and null values are neither checked nor
     * filtered here.
     */
    fun getMerchantShare(merchantShareModel: HashMap<String, Any?>): LiveData<ApiResponse<MerchantShareResponse>> {
        return mApiService.merchantShare(merchantShareModel)
    }

    fun clearNotification(notificationID: String, messageId: String): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.clearNotification(notificationID, messageId)
    }

    fun addFavorite(favoritesReq: AddFavoriteReq): LiveData<ApiResponse<AddFavoritesResponse>> {
        return mApiService.addFavorites(favoritesReq)
    }

    fun unFavorite(id: String): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.unFavorite(id)
    }

    /**
     * The Pager's factory lambda builds a fresh FavoritesPagingSource each time Paging needs one,
     * such as after invalidation. mApiService is read inside the lambda, so a refreshed list picks
     * up a changed demo flag. With these settings the first LoadParams.loadSize is 10 and later
     * loads ask for 1. Prefetch distance defaults to pageSize, so the next load is requested when
     * the user comes within one item of the loaded edge.
     */
    fun getFavoritesNew(
        loadingCallback: () -> Unit,
        finishCallback: () -> Unit,
    ): Flow<PagingData<Datum>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                initialLoadSize = 10,
            ),
            pagingSourceFactory = { FavoritesPagingSource(mApiService, loadingCallback, finishCallback) }
        ).flow
    }

    /**
     * searchReq is captured once for the life of this Pager, so every paging source it creates,
     * refreshes included, searches the same text. A new query needs a new call and a new flow. The
     * paging sizes match getFavoritesNew: 10 on the first load, then 1.
     */
    fun getSearchNew(
        searchReq: String,
        loadingCallback: () -> Unit,
        finishCallback: () -> Unit,
    ): Flow<PagingData<Content>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                initialLoadSize = 10,
            ),
            pagingSourceFactory = {
                SearchPagingSource(
                    mApiService,
                    searchReq,
                    loadingCallback,
                    finishCallback
                )
            }
        ).flow
    }

    fun getNotification(): LiveData<ApiResponse<NotificationResponse>> {
        return mApiService.getNotification()
    }

    /**
     * Both values are sent as given; nothing here checks that they are non-empty or belong
     * together.
     */
    fun deleteAppUser(cin: String, username: String): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.deleteAppUser(cin, username)
    }

    fun notificationSettings(): LiveData<ApiResponse<NotificationSettingsResponse>> {
        return mApiService.notificationSettings()
    }

    fun checkDLStatus(dlStatusRequest: DLStatusRequest): LiveData<ApiResponse<DLStatusResponse>> {
        return mApiService.checkDLStatus(dlStatusRequest)
    }

    /**
     * id and type are forwarded as plain Ints with no range check; their meaning is set by the
     * service.
     */
    fun getDigitalWalletDetails(
        id: Int,
        type: Int
    ): LiveData<ApiResponse<DigitalWalletDetailsResponse>> {
        return mApiService.getDigitalWalletDetails(id, type)
    }

    fun getDigitalWalletLicenseDetails(
        request: DigitalWalletLicenseDetailsRequest
    ): LiveData<ApiResponse<DigitalWalletLicenseDetailsResponse>> {
        return mApiService.getDigitalWalletLicenseDetails(request)
    }

    fun getDocumentByKey(getDocumentByKeyRequest: GetDocumentByKeyRequest): LiveData<ApiResponse<GetCardByKeyResponse>> {
        return mApiService.getDocumentByKey(getDocumentByKeyRequest)
    }

    fun getFaqs(): LiveData<ApiResponse<FaqResponse>> {
        return mApiService.getFaqs()
    }

    fun getADAFaqs(): LiveData<ApiResponse<FaqResponse>> {
        return mApiService.getADAFaqs()
    }

    fun getManagePaymentOptions(): LiveData<ApiResponse<ManagePaymentOptionResponse>> {
        return mApiService.getManagePaymentOptions()
    }

    fun updateNotificationSettings(notificationSettings: NotificationSettings): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.updateNotificationSettings(notificationSettings)
    }

    /**
     * The expression body infers its return type from ApiService, so changing that declaration
     * silently changes this method's type for every caller. The same holds for the other
     * expression-bodied methods below.
     */
    fun deleteDocumentByKey(id: Int, key: String) =
        mApiService.deleteDocumentByKey(id, key)

    fun getStoredDigitalWalletLicenseDetails(request: StoredDigitalWalletLicenseDetailsRequest) =
        mApiService.getStoredDigitalWalletLicenseDetails(request)


    /**
     * The Int status goes to the service unchanged; no values are restricted here.
     */
    fun updateEulaStatus(status: Int): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.updateEulaStatus(status)
    }

    fun getDropDowns(): LiveData<ApiResponse<GetDropDowns>> {
        return mApiService.getDropDowns()
    }

    fun reportError(reportErrorModel: ReportErrorModel): LiveData<ApiResponse<DefaultResponse>> {
        return mApiService.reportError(reportErrorModel)
    }

    fun services(): LiveData<ApiResponse<ServicesResponse>> {
        return mApiService.appServices()
    }

    /**
     * Calls a different service endpoint from services() but yields the same ServicesResponse
     * type, so callers can handle both results the same way.
     */
    fun servicesSkipUser(): LiveData<ApiResponse<ServicesResponse>> {
        return mApiService.appServicesSkipUser()
    }

    fun getVehicleLists(): LiveData<ApiResponse<VehicleResponse>> {
        return mApiService.getVehicleRegistrations()
    }

    fun deleteVehicleRegistration(deleteVehicleReq: DeleteVehicleReq): LiveData<ApiResponse<VehicleResponse>> {
        return mApiService.deleteVehicleRegistration(deleteVehicleReq)
    }

    fun addVehicleRegistration(addVehicleReq: AddVehicleReq): LiveData<ApiResponse<VehicleResponse>> {
        return mApiService.addVehicleRegistration(addVehicleReq)
    }

    /**
     * Each call sends one registration with the token inside registerPushReq; repeated calls are
     * not de-duplicated here.
     */
    fun registerPushToken(registerPushReq: RegisterPushReq) =
        mApiService.registerPushToken(registerPushReq)

    fun getExpiryDetails(): LiveData<ApiResponse<ExpiryDetails>> {
        return mApiService.getExpiryDetails()
    }

    /**
     * uploadInsuranceCard and uploadDocument take the same UploadCardRequest type but call
     * different service methods, so the method chosen, not the request, decides which endpoint
     * receives the upload.
     */
    fun uploadInsuranceCard(request: UploadCardRequest) =
        mApiService.uploadInsuranceCard(request)

    fun uploadDocument(request: UploadCardRequest) =
        mApiService.uploadDocument(request)

    fun changePassword(request: ChangePasswordRequest) =
        mApiService.changePassword(request)

    fun getIdDataWebKeys() =
        mApiService.getIdDataWebKeys()

    /**
     * Unlike deleteInsuranceCardByKey, which takes an Int id, this lookup identifies the owner by
     * a String cin alongside the key.
     */
    fun getInsuranceCardByKey(cin: String, key: String) =
        mApiService.getInsuranceCardByKey(cin, key)

    fun deleteInsuranceCardByKey(id: Int, key: String) =
        mApiService.deleteInsuranceCardByKey(id, key)

    fun getVaccineCard(vaccineCardRequest: VaccineCardRequest) =
        mApiService.getVaccineCard(vaccineCardRequest)

    fun getVaccineCardPdf(vaccineCardRequest: VaccineCardPDFRequest) =
        mApiService.getVaccineCardPdf(vaccineCardRequest)

    /**
     * This, verifyIdDataWebImageApprove and fallbackGovIdVerification all accept the same
     * VerifyIdDataWebImageRequest type, so one request object can be passed to any of the three
     * service endpoints.
     */
    fun verifyIdDataWebImage(verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest) =
        mApiService.verifyIdDataWebImage(verifyIdDataWebImageRequest)

    fun verifyIdDataWebImageApprove(verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest) =
        mApiService.verifyIdDataWebImageApprove(verifyIdDataWebImageRequest)

    fun fallbackGovIdVerification(verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest) =
        mApiService.fallbackGovIdVerification(verifyIdDataWebImageRequest)

    /**
     * The service call is passed as a lambda, so mApiService is read, and the demo flag checked,
     * only when NetworkHelper invokes it, not when updateIdDoc is called. The Resource states the
     * flow emits come from that helper, not from this repository.
     */
    fun updateIdDoc(updateIdDocRequest: UpdateIdDocRequest): Flow<Resource<UpdateIdDocResponse>> =
        NetworkHelper.ResponseToResourceFlow { mApiService.updateIdDoc(updateIdDocRequest) }
}

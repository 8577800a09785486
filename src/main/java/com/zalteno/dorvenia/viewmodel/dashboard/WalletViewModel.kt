/*
 * Backs the wallet dashboard screen with two kinds of state. Network calls go through
 * UserRepository: each fetch method adds the repository's LiveData as a source of a
 * MediatorLiveData and maps every emitted ApiResponse to a Resource state (success, noData,
 * validationFailed, authTokenError, noInternet, certificateFailure or error), which the screen
 * observes. UI flags, the document list, MDL items and the snackbar sit in one WalletState held in
 * a MutableStateFlow, and they change only through copy-on-update setters. The document labels
 * depend on isLogin in that state, so the login state is set before documents are pushed.
 */
package com.zalteno.dorvenia.viewmodel.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AnnouncementItem
import com.zalteno.dorvenia.model.DLStatusRequest
import com.zalteno.dorvenia.model.DLStatusResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.DigitalDocumentStatusResponse
import com.zalteno.dorvenia.model.DigitalDocumentStatusS3Response
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.DocumentWrapper
import com.zalteno.dorvenia.model.IdDataWebKeyResponse
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.model.ScheduleItem
import com.zalteno.dorvenia.model.VerifyIdDataWebImageRequest
import com.zalteno.dorvenia.model.VerifyIdDataWebImageResponse
import com.zalteno.dorvenia.model.getAnnouncementDuration
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.core.snackbar.ContainerColors
import com.zalteno.dorvenia.ui.dashboard.wallet.MdlItem
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletState
import com.zalteno.dorvenia.ui.login.verifyOtp.SnackbarType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this class with the injected UserRepository. Because it is a ViewModel, its
 * LiveData, StateFlow and viewModelScope outlive configuration changes and are cleared with the
 * owning screen.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(private var userRepo: UserRepository):ViewModel() {

    /**
     * verifyIdDataWebImage and verifyIdDataWebImageApprove both write here. An observer of
     * verifyIDDataWebImage gets the mapped result of whichever call emitted last, and this value
     * alone does not show which call it came from.
     */
    private val verifyIdResponse = MediatorLiveData<Resource<ApiResponse<VerifyIdDataWebImageResponse>>>()
    /**
     * Only fallbackGovIdVerification writes here, and it is exposed read-only as
     * fallbackVerifyResponse.
     */
    private val fallbackGovIDVerifyResponse = MediatorLiveData<Resource<ApiResponse<VerifyIdDataWebImageResponse>>>()
    /**
     * Read through geDigitalDocumentStatusResponse rather than a property. Unlike most mediators
     * here, its mapping also turns status 403 into authTokenError.
     */
    private var digitalDocumentStatusResponse = MediatorLiveData<Resource<ApiResponse<DigitalDocumentStatusResponse>>>()
    /**
     * Read through geDigitalDocumentStatusS3Response. getDigitalDocumentStatusS3 is its only
     * writer, with the same 403 handling as the non-S3 status call.
     */
    private var digitalDocumentStatusS3Response = MediatorLiveData<Resource<ApiResponse<DigitalDocumentStatusS3Response>>>()
    /**
     * getDigitalIdDetails writes here both for direct calls and for triggerDLSyncInBackground, so
     * a background refresh reaches the same observers as a load the user started.
     */
    private var _digitalIdDetailsResponse = MediatorLiveData<Resource<ApiResponse<DigitalIdResponse>>>()
    /**
     * Read-only view, so only getDigitalIdDetails can change the value.
     */
    val digitalIdDetailsResponse: LiveData<Resource<ApiResponse<DigitalIdResponse>>> get() = _digitalIdDetailsResponse
    private var _idDataWebKeysResponse = MediatorLiveData<Resource<ApiResponse<IdDataWebKeyResponse>>>()
    /**
     * Read-only view that only getIdDataWebKeys feeds.
     */
    val idDataWebKeysResponse: LiveData<Resource<ApiResponse<IdDataWebKeyResponse>>> get() = _idDataWebKeysResponse
    private var _updateEulaStatusResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    /**
     * Read-only view that only updateEulaStatus feeds.
     */
    val updateEulaStatusResponse: LiveData<Resource<ApiResponse<DefaultResponse>>> get() = _updateEulaStatusResponse
    /**
     * One immutable snapshot of all wallet UI state. Each setter below replaces it through update
     * with a copy, so fields a setter does not name keep their values.
     */
    private val _walletState = MutableStateFlow(WalletState())
    /**
     * Collectors get the current snapshot at once and then each replacement. Equal consecutive
     * snapshots are not emitted twice.
     */
    val walletState: StateFlow<WalletState> = _walletState.asStateFlow()
    val fallbackVerifyResponse : LiveData<Resource<ApiResponse<VerifyIdDataWebImageResponse>>> get() = fallbackGovIDVerifyResponse
    val verifyIDDataWebImage: LiveData<Resource<ApiResponse<VerifyIdDataWebImageResponse>>> get() = verifyIdResponse
    /**
     * Unlike the other mediators, this one is public and mutable. Observers subscribe to it
     * directly, and checkDLStatus writes straight into it.
     */
    val checkDLStatusResponse = MediatorLiveData<Resource<ApiResponse<DLStatusResponse>>>()

    /**
     * Function to refresh the digital id details in the background
     */
    fun triggerDLSyncInBackground() {
        // CoroutineScope is tied to ViewModel's lifecycle, cancelled automatically on clear()
        viewModelScope.launch {
            // getDigitalIdDetails is not a suspending function. The coroutine only registers the
            // repository source and finishes; the result arrives later through
            // digitalIdDetailsResponse. Passing false sends that flag to the repository in place
            // of the default true.
            getDigitalIdDetails(false)
        }
    }

    // Function to check the digital drivers license status
    fun checkDLStatus(dlStatusRequest: DLStatusRequest){
        // Each call adds another source and none is ever removed, so an earlier call's source that
        // emits again still writes into checkDLStatusResponse. MediatorLiveData observes its
        // sources only while it has an active observer, so the mapping block below runs only while
        // the screen is observing.
        val response = userRepo.checkDLStatus(dlStatusRequest)
            checkDLStatusResponse.addSource(response){ result ->
                if (result.isSuccessful){
                    // On a successful transport result, the status inside the body decides the
                    // outcome. A null body makes the when subject null, which falls to the else
                    // branch.
                    val responseData = result.body as DLStatusResponse?
                    when (responseData?.http_status) {
                        // Both 200 and 201 count as success here, while most other calls in this
                        // class report 201 as noData.
                        200,201 -> {
                            checkDLStatusResponse.value = Resource.success(result)
                        }
                        422 -> {
                            checkDLStatusResponse.value = Resource.validationFailed(result)
                        }
                        else -> {
                            // If errorMessage is null, let returns null and the mediator emits
                            // null instead of a Resource. For example, a body status of 500 with
                            // no errorMessage gives observers a null value.
                            checkDLStatusResponse.value = result.errorMessage?.let {
                                Resource.error(
                                    it,
                                    result
                                )
                            }
                        }
                    }
                }else{
                    // Transport failures are sorted by result.code: 1000 becomes noInternet, 1234
                    // becomes certificateFailure and any other code becomes error.
                    when(result.code){
                        1000 -> {
                            checkDLStatusResponse.value = result.errorMessage?.let {
                                Resource.noInternet(
                                    message = it,
                                    result
                                )
                            }
                        }
                        1234 -> {
                            checkDLStatusResponse.value = Resource.certificateFailure()
                        }
                        else -> {
                            checkDLStatusResponse.value = result.errorMessage?.let {
                                Resource.error(
                                    it,
                                    result
                                )
                            }
                        }
                    }
                }
            }
    }

    // Function to set snackbar as null
    fun dismissSnackBar() {
        // Setting snackbarType to null removes whatever updateSnackBarMessage or
        // updateAnnouncements placed there. The rest of the state is unchanged.
        _walletState.update {
            it.copy(snackbarType = null)
        }
    }


    // API call to verify user by fallback api
    fun fallbackGovIdVerification(verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest){
        // Same mapping pattern as checkDLStatus, with results going to fallbackGovIDVerifyResponse
        // and on to observers of fallbackVerifyResponse.
        val response = userRepo.fallbackGovIdVerification(verifyIdDataWebImageRequest)
        fallbackGovIDVerifyResponse.addSource(response){ result ->
            if (result.isSuccessful){
                val responseData = result.body as VerifyIdDataWebImageResponse?
                when (responseData?.httpStatus) {
                    200 -> {
                        if (result.body != null) {
                            fallbackGovIDVerifyResponse.value = Resource.success(result)
                        } else {
                            fallbackGovIDVerifyResponse.value = Resource.noData(result)
                        }
                    }
                    // A 201 is delivered as noData rather than success, so observers treat it as
                    // an empty result and not as a verified one.
                    201 -> {
                        fallbackGovIDVerifyResponse.value = Resource.noData(result)
                    }
                    // 422 becomes validationFailed, a state kept apart from the generic error.
                    422 -> {
                        fallbackGovIDVerifyResponse.value = Resource.validationFailed(result)
                    }
                    else -> {
                        // As in the other mappings, a null errorMessage makes this branch emit
                        // null.
                        fallbackGovIDVerifyResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }else{
                // The same transport-failure sorting as checkDLStatus, except that the certificate
                // case matches Constants.CERTIFICATE_FAILURE.
                when(result.code){
                    1000 -> {
                        fallbackGovIDVerifyResponse.value = result.errorMessage?.let {
                            Resource.noInternet(
                                message = it,
                                result
                            )
                        }
                    }
                    // certificateFailure is built without the ApiResponse, so observers get no
                    // message or body in this case.
                    Constants.CERTIFICATE_FAILURE -> {
                        fallbackGovIDVerifyResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        fallbackGovIDVerifyResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }
        }

    }

    // Function to return live data response
    fun geDigitalDocumentStatusResponse(): LiveData<Resource<ApiResponse<DigitalDocumentStatusResponse>>>{
        // Exposes the private mediator as read-only LiveData. Observing it is what makes the
        // sources added by getDigitalDocumentStatus active.
        return digitalDocumentStatusResponse
    }

    // Function to return s3 response
    fun geDigitalDocumentStatusS3Response(): LiveData<Resource<ApiResponse<DigitalDocumentStatusS3Response>>>{
        // Read-only access to the mediator that getDigitalDocumentStatusS3 fills.
        return digitalDocumentStatusS3Response
    }

    // Function to return expiration text
    private fun getExpirationText(document: MyDocument): String? {
        // Returns a label only when the user is logged in and the document carries S3 data. A null
        // result means the document shows no label.
        if( _walletState.value.isLogin && document.documentS3Data != null){
            // Only ids 3, 4 and 5 can get a label; any other id yields null.
            return when (document.id) {
                // For id 3, digitalIdStatus 1 with dlRevokeStatus "0" gives "Expires on " followed
                // by dlExpireDate. digitalIdStatus 1 with dlRevokeStatus "1" gives null, and so
                // does any status other than 0 or 1. Status 0 gives "Coming soon!". A null
                // dlRevokeStatus makes the safe call yield null, which is not equal to true, so
                // that check fails.
                3 -> {
                    // Check if digitalIdStatus is 1
                    if (document.documentS3Data?.digitalIdStatus == 1 && document.documentData?.dlRevokeStatus?.contentEquals("0") == true) {
                        "Expires on ${document.documentData?.dlExpireDate}"
                    } else if (document.documentS3Data?.digitalIdStatus == 0){
                         "Coming soon!"
                    }else{
                        null
                    }
                }
                4 -> {
                    // Keeps only schedule entries with service_id 1, and the result is null when
                    // scheduleData is null. Only the first match goes to
                    // CommonUtils.checkScheduleData. When that check is true, "Down for
                    // maintenance" wins over the registration check.
                    val activeSchedule: ArrayList<ScheduleItem>? =
                        document.documentS3Data?.scheduleData?.filter { it.service_id == 1 } as ArrayList<ScheduleItem>?
                    if (!activeSchedule.isNullOrEmpty() && CommonUtils.checkScheduleData(activeSchedule[0])) {
                        "Down for maintenance"
                    } else {
                        // Reached when there is no matching schedule or the first match fails the
                        // check. vehicleRegistrationStatus 0 gives "Coming soon!"; any other
                        // value, null included, gives null.
                        if (document.documentS3Data?.vehicleRegistrationStatus == 0) {
                            "Coming soon!"
                        } else {
                            null
                        }
                    }
                }
                5 -> {
                    // insuranceCard 0 gives "Coming soon!"; any other value, null included, gives
                    // null.
                    if (document.documentS3Data?.insuranceCard == 0) {
                        "Coming soon!"
                    }else{
                        null
                    }
                }
                else -> {
                    null
                }
            }
        }else{
            // Logged-out users, and documents without S3 data, get null for every id.
            return null
        }
    }

    // Function to trigger api call to get digital document status
    fun getDigitalDocumentStatus(){
        // Same pattern as checkDLStatus. Results reach observers of
        // geDigitalDocumentStatusResponse, and only while one is active.
        val response = userRepo.getDigitalDocumentStatus()
        digitalDocumentStatusResponse.addSource(response){ result ->
            if (result.isSuccessful){
                val responseData = result.body as DigitalDocumentStatusResponse?
                when (responseData?.httpStatus) {
                    200 -> {
                        digitalDocumentStatusResponse.value = Resource.success(result)
                    }
                    201 -> {
                        digitalDocumentStatusResponse.value = Resource.noData(result)
                    }
                    // Constants.STATUS_403 maps to authTokenError. In this class, only this method
                    // and getDigitalDocumentStatusS3 produce that state.
                    Constants.STATUS_403 -> {
                        digitalDocumentStatusResponse.value = Resource.authTokenError(result)
                    }
                    422 -> {
                        digitalDocumentStatusResponse.value = Resource.validationFailed(result)
                    }
                    else -> {
                        digitalDocumentStatusResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }else{
                when(result.code){
                    1000 -> {
                        digitalDocumentStatusResponse.value = result.errorMessage?.let {
                            Resource.noInternet(
                                message = it,
                                result
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        digitalDocumentStatusResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        digitalDocumentStatusResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }
        }

    }

    // Function to trigger api call to get digital document status s3
    fun getDigitalDocumentStatusS3(){
        // Mirrors getDigitalDocumentStatus, 403 mapping included, but writes to
        // digitalDocumentStatusS3Response.
        val response = userRepo.getDigitalDocumentStatusS3()
        digitalDocumentStatusS3Response.addSource(response){ result ->
            if (result.isSuccessful){
                val responseData = result.body as DigitalDocumentStatusS3Response?
                when (responseData?.httpStatus) {
                    200 -> {
                        digitalDocumentStatusS3Response.value = Resource.success(result)
                    }
                    201 -> {
                        digitalDocumentStatusS3Response.value = Resource.noData(result)
                    }
                    Constants.STATUS_403 -> {
                        digitalDocumentStatusS3Response.value = Resource.authTokenError(result)
                    }
                    422 -> {
                        digitalDocumentStatusS3Response.value = Resource.validationFailed(result)
                    }
                    else -> {
                        digitalDocumentStatusS3Response.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }else{
                when(result.code){
                    1000 -> {
                        digitalDocumentStatusS3Response.value = result.errorMessage?.let {
                            Resource.noInternet(
                                message = it,
                                result
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        digitalDocumentStatusS3Response.value = Resource.certificateFailure()
                    }
                    else -> {
                        digitalDocumentStatusS3Response.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }
        }

    }

    // Function to trigger api call to get user digital id details
    fun getDigitalIdDetails(s3: Boolean = true){
        // s3 defaults to true for direct calls, and triggerDLSyncInBackground passes false. The
        // flag goes to the repository unchanged.
        val response = userRepo.getDigitalIdDetails(s3)
        _digitalIdDetailsResponse.addSource(response){ result ->
            if (result.isSuccessful){
                // There is no 403 case here, so such a status falls into the generic error branch
                // like any other unknown value.
                val responseData = result.body as DigitalIdResponse?
                when (responseData?.httpStatus) {
                    200 -> {
                        if (result.body != null) {
                            _digitalIdDetailsResponse.value = Resource.success(result)
                        } else {
                            _digitalIdDetailsResponse.value = Resource.noData(result)
                        }
                    }
                    201 -> {
                        _digitalIdDetailsResponse.value = Resource.noData(result)
                    }
                    422 -> {
                        _digitalIdDetailsResponse.value = Resource.validationFailed(result)
                    }
                    else -> {
                        _digitalIdDetailsResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }else{
                when(result.code){
                    1000 -> {
                        _digitalIdDetailsResponse.value = result.errorMessage?.let {
                            Resource.noInternet(
                                message = it,
                                result
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        _digitalIdDetailsResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        _digitalIdDetailsResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }
        }
    }

    // Function to fetch id data web keys using api call
    fun getIdDataWebKeys(){
        // Results go to idDataWebKeysResponse. The status is read from the http_status field of
        // IdDataWebKeyResponse.
        val response = userRepo.getIdDataWebKeys()
        _idDataWebKeysResponse.addSource(response){ result ->
            if (result.isSuccessful){
                val responseData = result.body as IdDataWebKeyResponse?
                when (responseData?.http_status) {
                    200 -> {
                        if (result.body != null) {
                            _idDataWebKeysResponse.value = Resource.success(result)
                        } else {
                            _idDataWebKeysResponse.value = Resource.noData(result)
                        }
                    }
                    201 -> {
                        _idDataWebKeysResponse.value = Resource.noData(result)
                    }
                    422 -> {
                        _idDataWebKeysResponse.value = Resource.validationFailed(result)
                    }
                    else -> {
                        _idDataWebKeysResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }else{
                when(result.code){
                    1000 -> {
                        _idDataWebKeysResponse.value = result.errorMessage?.let {
                            Resource.noInternet(
                                message = it,
                                result
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        _idDataWebKeysResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        _idDataWebKeysResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }
        }
    }

    // Function to update eula status
    fun updateEulaStatus(status: Int){
        // Unlike the other calls, each branch here emits a non-null Resource, because every
        // message has a fallback.
        val response = userRepo.updateEulaStatus(status)
        _updateEulaStatusResponse.addSource(response){ result ->
            if (result.isSuccessful){
                val responseData = result.body as DefaultResponse?
                when (responseData?.httpStatus) {
                    200 -> {
                        _updateEulaStatusResponse.value = Resource.success(result)
                    }
                    422 -> {
                        _updateEulaStatusResponse.value = Resource.validationFailed(result)
                    }
                    else -> {
                        // Message order: the body's message, then result.errorMessage, then
                        // "Something went wrong". For example, a body with httpStatus 201 and a
                        // message yields error carrying that message, because only 200 counts as
                        // success in this method.
                        val errorMessage = responseData?.message ?: result.errorMessage ?: "Something went wrong"
                        _updateEulaStatusResponse.value = Resource.error(
                            errorMessage,
                            result
                        )
                    }
                }
            }else{
                when(result.code){
                    1000 -> {
                        // Uses an empty string when errorMessage is null, so a noInternet state is
                        // still emitted.
                        _updateEulaStatusResponse.value = Resource.noInternet(
                            message = result.errorMessage ?: "",
                            result
                        )
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        _updateEulaStatusResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        // Even when the transport result failed, the body is cast to
                        // DefaultResponse to take the server message first. If both that message
                        // and errorMessage are null, the message is empty.
                        val errorMessage = (result.body as DefaultResponse?)?.message ?: result.errorMessage ?: ""
                        _updateEulaStatusResponse.value = Resource.error(
                            errorMessage,
                            result
                        )
                    }
                }
            }
        }
    }

    // Function to update the user logged in state
    fun updateIsLoggedIn(input: Boolean){
        // Changing isLogin does not recompute labels already stored in documentList. They change
        // only on the next updateDocumentList call.
        _walletState.update {
            it.copy(isLogin = input)
        }
    }

    // Function to update digital help show
    fun updateShowDigitalIdHelp(showHelp: Boolean){
        // Like the other setters, update applies the copy atomically and reruns the lambda if
        // another update raced it, so concurrent setters do not lose each other's changes.
        _walletState.update {
            it.copy(showDigitalIdHelp = showHelp)
        }
    }

    // Function to update biometric show
    fun updateShowBiometric(showBiometric: Boolean){
        _walletState.update {
            it.copy(showBiometric = showBiometric)
        }
    }

    // Function to update mdl reader
    fun updateShowMdlReader(showMdl: Boolean){
        _walletState.update {
            it.copy(showMdlReader = showMdl)
        }
    }

    // Function to update mdl instructions
    fun updateShowMdlInstructions(showInstructions: Boolean){
        // Stored as showMdlInstruction in WalletState; the field name is singular, unlike this
        // parameter.
        _walletState.update {
            it.copy(showMdlInstruction = showInstructions)
        }
    }

    // Function to update doc update model
    fun updateShowDocUpdateModel(showUpdate: Boolean){
        _walletState.update {
            it.copy(showDocUpdateModel = showUpdate)
        }
    }

    // Function to update eula model
    fun updateShowEulaModal(showEula: Boolean){
        // Only stores the flag; the eula acceptance itself is sent by updateEulaStatus.
        _walletState.update {
            it.copy(showEulaModal = showEula)
        }
    }

    // Function to update verify identity model
    fun updateVerifyIdentityModel(showVerifyIdentity: Boolean){
        _walletState.update {
            it.copy(showVerifyIdentityModal = showVerifyIdentity)
        }
    }

    // Function to update user identity verification status
    fun updateIdentityVerificationStatus(verified: Boolean){
        // This class only stores hasCompletedIdentityVerification; no method here reads it.
        _walletState.update {
            it.copy(hasCompletedIdentityVerification = verified)
        }
    }

    // Function to update document list with the expiration text of each document
    fun updateDocumentList(documents: List<MyDocument>){
        // Each wrapper's expirationText holds the label from getExpirationText. The label
        // is computed from the current isLogin, so updateIsLoggedIn must run before this call or
        // the labels reflect the old login state.
        val documentList = documents.map { document ->
            DocumentWrapper(
                expirationText = getExpirationText(document),
                document = document
            )
        }
        // documentList replaces the previous list as a whole, and an empty input clears it.
        _walletState.update {
            it.copy(documentList = documentList)
        }
    }

    // Function to update snackbar message
    fun updateSnackBarMessage(message: String){
        _walletState.update {
            // Only message is set, so every other SnackbarType field keeps its declared default.
            it.copy(snackbarType = SnackbarType(message = message))
        }
    }

    // Function to update loading status
    fun updateIsLoading(isLoading: Boolean){
        _walletState.update {
            it.copy(isDataLoading = isLoading)
        }
    }

    // Function to update mdl items
    fun updateMdlItems(items: List<MdlItem>){
        _walletState.update {
            // Replaces the whole item list rather than merging with the current one.
            it.copy(mdlItems = items)
        }
    }

    // Function to update announcements
    fun updateAnnouncements( announcementData: AnnouncementItem){
        // Logs one analytics event on each call, before the state changes, so showing the same
        // announcement again logs again.
        CommonUtils.logFirebaseEvent("Announcement_display")
        // Matching is case-insensitive through lowercase. For example, "PRIMARY" gives Primary,
        // while a null or unrecognised scheme such as "warning" gives SystemGrey.
        val colors = when (announcementData.colorScheme?.lowercase()){
            "primary" -> {
                ContainerColors.Primary
            }
            "secondary" -> {
                ContainerColors.Secondary
            }
            else -> {
                ContainerColors.SystemGrey
            }
        }
        // Overwrites any snackbar already showing. The duration comes from getAnnouncementDuration
        // applied to the same announcement.
        _walletState.update {
            it.copy(snackbarType = SnackbarType(
                message = announcementData.description,
                duration = getAnnouncementDuration(announcementData),
                actionLabel = announcementData.linkText,
                linkUrl = announcementData.linkUrl,
                colors = colors,
                alertText = announcementData.alertText
            ))
        }
    }

    // Function to trigger api call to verify user identity
    fun verifyIdDataWebImage(verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest){
        // Writes to verifyIdResponse, which verifyIdDataWebImageApprove shares.
        val response = userRepo.verifyIdDataWebImage(verifyIdDataWebImageRequest)
        verifyIdResponse.addSource(response){ result ->
            if (result.isSuccessful){
                val responseData = result.body as VerifyIdDataWebImageResponse?
                when (responseData?.httpStatus) {
                    200 -> {
                        if (result.body != null) {
                            verifyIdResponse.value = Resource.success(result)
                        } else {
                            verifyIdResponse.value = Resource.noData(result)
                        }
                    }
                    201 -> {
                        verifyIdResponse.value = Resource.noData(result)
                    }
                    422 -> {
                        verifyIdResponse.value = Resource.validationFailed(result)
                    }
                    else -> {
                        verifyIdResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }else{
                when(result.code){
                    1000 -> {
                        verifyIdResponse.value = result.errorMessage?.let {
                            Resource.noInternet(
                                message = it,
                                result
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        verifyIdResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        verifyIdResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }
        }
    }

    // Function to trigger api call to approve user identity using api call
    fun verifyIdDataWebImageApprove(verifyIdDataWebImageRequest: VerifyIdDataWebImageRequest){
        // Same mapping and same target mediator as verifyIdDataWebImage; only the repository call
        // differs. Observers must know which request they sent last to read the result correctly.
        val response = userRepo.verifyIdDataWebImageApprove(verifyIdDataWebImageRequest)
        verifyIdResponse.addSource(response){ result ->
            if (result.isSuccessful){
                val responseData = result.body as VerifyIdDataWebImageResponse?
                when (responseData?.httpStatus) {
                    200 -> {
                        if (result.body != null) {
                            verifyIdResponse.value = Resource.success(result)
                        } else {
                            verifyIdResponse.value = Resource.noData(result)
                        }
                    }
                    201 -> {
                        verifyIdResponse.value = Resource.noData(result)
                    }
                    422 -> {
                        verifyIdResponse.value = Resource.validationFailed(result)
                    }
                    else -> {
                        verifyIdResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }else{
                when(result.code){
                    1000 -> {
                        verifyIdResponse.value = result.errorMessage?.let {
                            Resource.noInternet(
                                message = it,
                                result
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        verifyIdResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        verifyIdResponse.value = result.errorMessage?.let {
                            Resource.error(
                                it,
                                result
                            )
                        }
                    }
                }
            }
        }
    }


}

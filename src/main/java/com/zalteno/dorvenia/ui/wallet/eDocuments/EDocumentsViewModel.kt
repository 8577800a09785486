/*
 * Runs the e-documents screen's network calls and holds its UI state, in two separate paths. Each
 * request method attaches a repository `LiveData` as a source of a private `MediatorLiveData` and
 * maps every `ApiResponse` into a `Resource`, which is exposed read-only through a getter. The
 * mapping is: body status 200 gives success, 201 gives noData, `Constants.CERTIFICATE_FAILURE`
 * gives certificateFailure, and anything else gives error. Screen state sits in one
 * `MutableStateFlow` that changes only through the update methods, each copying the current state.
 * Only `getAllEDocuments` touches both paths, by raising `isLoading`.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.wallet.insurance.GetCardByKeyResponse
import com.zalteno.dorvenia.ui.wallet.insurance.UploadCardRequest
import com.zalteno.dorvenia.ui.wallet.insurance.UploadCardResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EDocumentsViewModel @Inject constructor(val repository: UserRepository) : ViewModel() {
    /**
     * Backs `uploadDocumentResponse`. Unlike the list and key requests, it has no noData outcome.
     */
    private var addCardResponse = MediatorLiveData<Resource<ApiResponse<UploadCardResponse>>>()
    /**
     * Every change goes through `update`, which reapplies the copy if another update lands first,
     * so concurrent setters changing different fields do not drop each other's writes.
     */
    private val _uiState = MutableStateFlow(MyCardsOrMyDocumentUiState())
    val uiState: StateFlow<MyCardsOrMyDocumentUiState> = _uiState.asStateFlow()
    /**
     * Backs `allEDocumentsResponse`. Each call to `getAllEDocuments` adds another source here, and
     * earlier sources stay attached, so a later emission from any of them overwrites the value.
     */
    private var eDocumentsListResponse = MediatorLiveData<Resource<ApiResponse<EDocumentsModel>>>()
    /**
     * Backs `allComboDocumentsResponse`, the only route by which its value leaves this class.
     */
    private var fishingDocumentsListResponse =
        MediatorLiveData<Resource<ApiResponse<EDocumentsModel>>>()
    /**
     * Backs `documentByKeyResponse`. It is the only mediator that can be set to null, through the
     * noInternet branch.
     */
    private var getCardKeyResponse =
        MediatorLiveData<Resource<ApiResponse<GetCardByKeyResponse>>>()
    /**
     * Public and mutable with no read-only getter, so observers hold this mediator itself and
     * could also set its value directly.
     */
    var deleteDocumentResponse =
        MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()

    fun deleteDocument(id: Int, key: String){
        // MediatorLiveData observes its sources only while it has an active observer, so the
        // repository result reaches this callback only while deleteDocumentResponse is
        // observed.
        deleteDocumentResponse.addSource(
            repository.deleteDocumentByKey(id, key)
        ) { response ->
            if (response.isSuccessful) {
                // This reads `httpStatus` where the other methods read `http_status`. A null body
                // falls to else with an empty message, e.g. a 200 reply with no body becomes an
                // error Resource whose message is "".
                when (response.body?.httpStatus) {
                    200 -> {
                        deleteDocumentResponse.value = Resource.success(response)
                    }
                    201 -> {
                        deleteDocumentResponse.value = Resource.noData(response)
                    }
                    else -> {
                        deleteDocumentResponse.value =
                            Resource.error(response.body?.message ?: "", response)
                    }
                } // when
            } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                // The certificate code is checked only for unsuccessful responses, so a successful
                // response is never reported as a certificate failure.
                deleteDocumentResponse.value = Resource.certificateFailure()
            } else {
                deleteDocumentResponse.value =
                    Resource.error(response.body?.message ?: "", response)
            } // else
        } // addSource
    } // deleteDocument

    /**
     * Has no loading flag and no UI-state change; it only republishes the mapped repository
     * result.
     */
    fun getAllComboDocuments() {
        fishingDocumentsListResponse.addSource(
            repository.getAllComboDocuments()
        ) { response ->
            if (response.isSuccessful) {
                // Example: a successful reply whose body carries `http_status` 201 becomes
                // `Resource.noData`, keeping the response so observers can still read its body.
                when (response.body?.http_status) {
                    200 -> {
                        fishingDocumentsListResponse.value = Resource.success(response)
                    }
                    201 -> {
                        fishingDocumentsListResponse.value = Resource.noData(response)
                    }
                    else -> {
                        fishingDocumentsListResponse.value =
                            Resource.error(response.body?.message ?: "", response)
                    }
                } // when
            } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                fishingDocumentsListResponse.value = Resource.certificateFailure()
            } else {
                fishingDocumentsListResponse.value =
                    Resource.error(response.body?.message ?: "", response)
            } // else
        } // addSource
    } // getAllComboDocuments

    /**
     * Typed as `LiveData` so callers can observe but cannot post values into the mediator.
     */
    val allComboDocumentsResponse: LiveData<Resource<ApiResponse<EDocumentsModel>>>
        get() = fishingDocumentsListResponse // allComboDocumentsResponse


    fun getAllEDocuments() {
        // Nothing in this class sets isLoading back to false, so whoever observes
        // allEDocumentsResponse has to call updateIsLoading(false) once a result arrives.
        updateIsLoading(true)
        eDocumentsListResponse.addSource(
            repository.getAllEDocuments()
        ) { response ->
            if (response.isSuccessful) {
                when (response.body?.http_status) {
                    200 -> {
                        eDocumentsListResponse.value = Resource.success(response)
                    }
                    201 -> {
                        eDocumentsListResponse.value = Resource.noData(response)
                    }
                    else -> {
                        eDocumentsListResponse.value =
                            Resource.error(response.body?.message ?: "", response)
                    }
                } // when
            } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                eDocumentsListResponse.value = Resource.certificateFailure()
            } else {
                eDocumentsListResponse.value =
                    Resource.error(response.body?.message ?: "", response)
            } // else
        } // addSource
    } // getAllEDocuments

    val allEDocumentsResponse: LiveData<Resource<ApiResponse<EDocumentsModel>>>
        get() = eDocumentsListResponse // allEDocumentsResponse


    /**
     * The cin and key are wrapped into a `GetDocumentByKeyRequest` before reaching the repository.
     */
    fun getDocumentByKey(cin: String, key: String) {
        getCardKeyResponse.addSource(
            repository.getDocumentByKey(GetDocumentByKeyRequest(cin, key))
        ) { response ->
            if (response.isSuccessful) {
                when (response.body?.http_status) {
                    200 -> {
                        getCardKeyResponse.value = Resource.success(response)
                    }
                    201 -> {
                        getCardKeyResponse.value = Resource.noData(response)
                    }
                    else -> {
                        getCardKeyResponse.value =
                            Resource.error(response.body?.message ?: "", response)
                    }
                } // when
            } else {
                // Unsuccessful responses are split by code here, with 1000 checked before the
                // certificate code, and any other code becomes an error.
                when (response.code) {
                    1000 -> {
                        // When errorMessage is null this let yields null, so observers of
                        // documentByKeyResponse receive a null value instead of an error
                        // Resource.
                        getCardKeyResponse.value = response.errorMessage?.let {
                            Resource.noInternet(
                                it,
                                response
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> {
                        // `Resource.certificateFailure()` takes no response, so observers get no
                        // body or message in this case.
                        getCardKeyResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        getCardKeyResponse.value =
                            Resource.error(response.body?.message ?: "", response)
                    }
                } // when
            } // else
        } // addSource
    } // getDocumentByKey

    val documentByKeyResponse: LiveData<Resource<ApiResponse<GetCardByKeyResponse>>>
        get() = getCardKeyResponse // documentByKeyResponse

    /**
     * Null and an empty list both store `emptyList()`, so a null argument never reaches the state.
     */
    fun updateDocumentList(documents: List<EDocument>?) {
        _uiState.update { currentState ->
            currentState.copy(
                documents = if (documents.isNullOrEmpty()) emptyList() else documents
            )
        }
    } // updateDocumentList

    /**
     * Replaces the whole `ErrorState`, so clearing an error means passing false along with a
     * message, which may be null.
     */
    fun updateErrorState(isError: Boolean, errorMessage: String?) {
        _uiState.update { currentState ->
            currentState.copy(
                errorState = ErrorState(isError, errorMessage),
            )
        }
    } // updateErrorState

    /**
     * `getAllEDocuments` sets this to true. Lowering it is left to the caller.
     */
    fun updateIsLoading(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = isLoading
            )
        }
    } // updateIsLoading

    /**
     * Only stores the flag. Nothing in this class sets it from a certificate-failure Resource.
     */
    fun updateShowCertificateFailure(showCertificateFailure: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                showCertificateFailureDialog = showCertificateFailure
            )
        }
    } // updateShowCertificateFailure

    /**
     * Only stores the flag for the upload dialog, apart from `uploadDocument`, which does not
     * change it.
     */
    fun updateShowUploadDialog(showUploadDialog: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                showUploadDialog = showUploadDialog
            )
        }
    } // updateShowUploadDialog

    /**
     * Passing null stores null in `snackBarMessage`.
     */
    fun updateSnackbarMessage(snackbarMessage: String?) {
        _uiState.update { currentState ->
            currentState.copy(
                snackBarMessage = snackbarMessage
            )
        }
    } // updateSnackbarMessage

    /**
     * Read-only view of `addCardResponse` for observers of `uploadDocument`.
     */
    val uploadDocumentResponse: LiveData<Resource<ApiResponse<UploadCardResponse>>>
        get() = addCardResponse // uploadDocumentResponse

    /**
     * Like the other request methods, each call adds a further source to the same mediator.
     */
    fun uploadDocument(uploadCardRequest: UploadCardRequest) {
        addCardResponse.addSource(
            repository.uploadDocument(uploadCardRequest)
        ) { response ->
            if (response.isSuccessful) {
                // Only 200 counts as success here. A 201 that the list calls would report as
                // noData becomes an error Resource with the body's message, or "" when the body
                // has none.
                if (response.body?.http_status == 200) {
                    addCardResponse.value = Resource.success(response)
                } else {
                    addCardResponse.value =
                        Resource.error(response.body?.message ?: "", response)
                }
            } else if (response.code == Constants.CERTIFICATE_FAILURE) {
                // As in the other methods, certificate failure is only recognised on an
                // unsuccessful response and carries no response data.
                addCardResponse.value = Resource.certificateFailure()
            } else {
                addCardResponse.value =
                    Resource.error(response.body?.message ?: "", response)
            } // else
        } // addSource
    } // uploadDocument

} // EDocumentsViewModel

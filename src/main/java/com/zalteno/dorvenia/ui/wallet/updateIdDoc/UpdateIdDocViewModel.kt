/*
 * Backs the screen that updates a user's ID document, using the shared ProofDocumentUiState and
 * ProofDocumentActions from account creation. Field edits from the actions write into _uiState. On
 * submit, the fields are validated, then a request goes to UserRepository and each emitted
 * Resource is pushed into _updateIdDocResponse. A collector started in init turns those emissions
 * into loading, navigation, alert or error fields of _uiState, so the screen only needs to observe
 * uiState and call actions.
 */
package com.zalteno.dorvenia.ui.wallet.updateIdDoc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.Document
import com.zalteno.dorvenia.model.UpdateIdDocRequest
import com.zalteno.dorvenia.model.UpdateIdDocResponse
import com.zalteno.dorvenia.model.validateDocument
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.createAccount.ProofDocumentActions
import com.zalteno.dorvenia.ui.createAccount.ProofDocumentUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateIdDocViewModel @Inject constructor(
    private val userRepo: UserRepository,
) : ViewModel() {

    /**
     * The lambdas and function references read _uiState only when the screen invokes them, so
     * their position above _uiState has no effect on construction.
     */
    val actions = ProofDocumentActions(
        onDocumentTypeValueChange = ::updateDocumentType,
        onDocumentCodeValueChange = ::updateDocumentCode,
        onSubmit = { onSubmit() },
        dismissAlert = { updateAlertMessage(null) },
        dismissDoc1Alert = { _uiState.update { it.copy(showDOC1Alert = false) } }
    )

    private val _uiState = MutableStateFlow(ProofDocumentUiState())
    val uiState: StateFlow<ProofDocumentUiState> = _uiState.asStateFlow()

    /**
     * Holds the latest repository result; callUpdateIdDoc writes to it, and the init collector is
     * its only reader inside this class.
     */
    private val _updateIdDocResponse = MutableStateFlow<Resource<UpdateIdDocResponse>>(Resource.idle(null))
    val  updateIdDocResponse: StateFlow<Resource<UpdateIdDocResponse>> = _updateIdDocResponse.asStateFlow()

    init {
        viewModelScope.launch {
            // Every response emission is mapped into uiState for the life of viewModelScope.
            // Statuses not matched above only end loading and log a failure event.
            updateIdDocResponse.collect { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        _uiState.update { it.copy(isLoading = true, alertMessage = null) }
                    }
                    Status.SUCCESS -> {
                        // Success requires that the body's httpStatus string matches the SUCCESS
                        // code written as text. A SUCCESS resource with null data falls through to
                        // the last else, which ends loading with a null alertMessage.
                        if(resource.data?.httpStatus == Status.SUCCESS.code.toString()){
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    shouldNavToNextScreen = true
                                )
                            }
                            CommonUtils.logFirebaseEvent("ID_Doc_update_success")
                        } else if(resource.data?.httpStatus == "203") {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    showDOC1Alert = true
                                )
                            }
                            // Data is non-null in this branch, so the status-code fallback is
                            // never used here; it only matters in branches where data can be null.
                            val httpStatus = resource.data?.httpStatus ?: resource.status.code.toString()
                            CommonUtils.logFirebaseEvent(
                                "ID_Doc_update_failed",
                                "name" to httpStatus
                            )
                        } else {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    alertMessage = resource.data?.message?.let { msg -> CommonUtils.parseErrorMessage(msg) }
                                )
                            }
                            val httpStatus = resource.data?.httpStatus ?: resource.status.code.toString()
                            CommonUtils.logFirebaseEvent(
                                "ID_Doc_update_failed",
                                "name" to httpStatus
                            )
                        }

                    }
                    Status.CERTIFICATE_FAILURE -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                alertMessage = resource.data?.message?.let { msg -> CommonUtils.parseErrorMessage(msg) }
                            )
                        }
                        val httpStatus = resource.data?.httpStatus ?: resource.status.code.toString()
                        CommonUtils.logFirebaseEvent(
                            "ID_Doc_update_failed",
                            "name" to httpStatus
                        )
                    }
                    // Loading stays on and neither the alert nor an analytics event changes, so
                    // the screen keeps waiting for a later emission.
                    Status.AUTH_TOKEN_ERROR -> {
                        _uiState.update { it.copy(isLoading = true) }
                    }
                    else -> {
                        _uiState.update { it.copy(isLoading = false) }
                        val httpStatus = resource.data?.httpStatus ?: resource.status.code.toString()
                        CommonUtils.logFirebaseEvent(
                            "ID_Doc_update_failed",
                            "name" to httpStatus
                        )
                    }
                }
            }
        }
    }

    /**
     * When validation fails nothing is sent, because validateProofDocument has already written the
     * field errors into uiState.
     */
    private fun onSubmit(){
        if(validateProofDocument()){
            callUpdateIdDoc()
            CommonUtils.logFirebaseEvent("ID_Doc_update")
        }
    }

    private fun callUpdateIdDoc(){
        val documentType = uiState.value.documentType
        val documentCode = uiState.value.documentCodeState.textValue.trim()
        // For SSN only the trimmed code is sent, as last4Ssn, and the document type is omitted.
        // Every other document sends both type and code.
        val updateIdDocRequest:UpdateIdDocRequest = if(uiState.value.document == Document.SSN) UpdateIdDocRequest(
            last4Ssn = documentCode
        ) else UpdateIdDocRequest(
            documentType = documentType,
            documentCode = documentCode
        )
        // Set before launching, so the collector shows the spinner and clears any old alert at
        // once, ahead of the repository's first emission.
        _updateIdDocResponse.value = Resource.loading(null)
        viewModelScope.launch {
            // Every emission of the repository flow is copied over, so the init collector sees
            // each intermediate and final status in order.
            userRepo.updateIdDoc(updateIdDocRequest).collect { result ->
                _updateIdDocResponse.value = result
            }
        }
    }

    /**
     * Called at the start of each validation so that errors from an earlier submit don't persist
     * once the input is fixed.
     */
    private fun clearErrors() {
        _uiState.update { it.copy(
            selectedDocumentState = it.selectedDocumentState.copy(isError = false, errorMessage = null),
            documentCodeState = it.documentCodeState.copy(isError = false, errorMessage = null)
        ) }
    }

    private fun updateDocumentTypeError(error: String) {
        _uiState.update { it.copy(
            selectedDocumentState = it.selectedDocumentState.copy(
                isError = true,
                errorMessage = error
            )
        ) }
    }

    private fun updateDocumentNumberError(error: String) {
        _uiState.update { it.copy(
            documentCodeState = it.documentCodeState.copy(
                isError = true,
                errorMessage = error
            )
        ) }
    }

    /**
     * Keeps the displayed text, the Document value and its documentType string in step. Validation
     * and request building read different ones of these fields.
     */
    private fun updateDocumentType(document: Document) {
        _uiState.update { it.copy(
            selectedDocumentState = it.selectedDocumentState.copy(
                textValue = document.description
            ),
            document = document,
            documentType = document.documentType
        ) }
    }

    private fun updateDocumentCode(documentCode: String) {
        _uiState.update { it.copy(
            documentCodeState = it.documentCodeState.copy(
                textValue = documentCode
            )
        ) }
    }

    private fun updateAlertMessage(alertMessage: String?){
        _uiState.update { it.copy(alertMessage = alertMessage) }
    }

    /**
     * Blank checks run first and can flag both fields together. Example: a valid type with code "
     * " trims to "", gives "Document code is required", skips the format check and returns false.
     */
    private fun validateProofDocument(): Boolean {
        var isValid = true
        clearErrors()

        val documentCode = uiState.value.documentCodeState.textValue.trim()
        val documentType = uiState.value.document.documentType
        CommonUtils.showLog("===WalletViewModel===","documentCode length : "+documentCode.length)
        CommonUtils.showLog("===WalletViewModel===","documentType : "+documentType)
        var documentTypeError : String? = null
        var documentNumberError : String? = null

        if (documentType.isBlank()) {
            documentTypeError = "Document type is required"
            isValid = false
        }

        if (documentCode.isBlank()) {
            documentNumberError = "Document code is required"
            isValid = false
        }

        if (documentTypeError != null) {
            updateDocumentTypeError(documentTypeError)
        }
        if (documentNumberError != null) {
            updateDocumentNumberError(documentNumberError)
        }

        // The format check runs only on non-blank code. When it fails, its message overwrites any
        // code error and the method returns false at once.
        if(documentCode.isNotBlank()) {
            val isDocCodeValid = validateDocument(documentType, documentCode)
            if (!isDocCodeValid) {
                documentNumberError = "Enter valid document code"
                updateDocumentNumberError(documentNumberError)
                return false
            }
        }

        // Reached only when the code is blank or passed the format check, so the result reflects
        // just the two blank checks.
        return isValid
    }
}

/*
 * Runs the proof-of-document step of account creation. All form state lives in one StateFlow. On
 * submit, the chosen document type and code are validated, and valid input triggers the
 * repository's phone-number verification. Each emission of that call is stored in a second
 * StateFlow. A collector started in init turns those emissions into loading flags, alert text, an
 * OTP and a navigation flag on the form state. A second collector applies debug autofill events
 * through the same updaters the user's edits use, and the UI reaches the private handlers through
 * the actions bundle plus setTosRequired.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalteno.dorvenia.data.AuthRepository
import com.zalteno.dorvenia.debug.CreateAccountAutofillBus
import com.zalteno.dorvenia.debug.CreateAccountAutofillEvent
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.Document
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
class CreateAccountProofDocumentViewModel @Inject constructor(
    private val repository: AuthRepository,
    autofillBus: CreateAccountAutofillBus,
) : ViewModel() {

    /**
     * Every update goes through update with copy, so each change replaces the whole
     * ProofDocumentUiState rather than mutating it.
     */
    private val _uiState = MutableStateFlow(ProofDocumentUiState())
    val proofDocumentState: StateFlow<ProofDocumentUiState> = _uiState.asStateFlow()

    /**
     * It starts idle with null data, so the init collector's first value takes the IDLE branch and
     * clears loading and any alert.
     */
    private val _verifyPhoneNumberResponse =
        MutableStateFlow<Resource<DefaultResponse>>(Resource.idle(null))
    val verifyPhoneNumberResponse: StateFlow<Resource<DefaultResponse>> = _verifyPhoneNumberResponse.asStateFlow()

    init {
        viewModelScope.launch {
            // Because this is a StateFlow, a value equal to the current one is not re-emitted, and
            // quickly successive values may be skipped by this collector.
            verifyPhoneNumberResponse.collect { resource ->
                when (resource.status) {
                    Status.LOADING -> updateIsLoading(true)
                    // When the resource has no message, alertMessage becomes an empty string
                    // rather than null; null is what IDLE and dismissAlert use for no alert.
                    Status.ERROR -> _uiState.update {
                        it.copy(
                            isLoading = false,
                            alertMessage = resource.message?.let { message -> CommonUtils.parseErrorMessage(message) } ?: ""
                        )
                    }

                    Status.IDLE -> _uiState.update { it.copy(isLoading = false, alertMessage = null) }
                    Status.SUCCESS -> {
                        updateIsLoading(false)
                        CommonUtils.showLog(
                            "====PDVM",
                            "http_status: ${resource.data?.httpStatus}"
                        )
                        // A SUCCESS resource only means a body arrived. The body's httpStatus must
                        // also equal Status.SUCCESS.code, and a mismatch or null data falls to the
                        // else branch, which shows the body's message.
                        if (resource.data?.httpStatus == Status.SUCCESS.code) {
                            CommonUtils.logFirebaseEvent("create_nonSSN_account")
                            // Setting shouldNavToNextScreen here stays true until resetFormValid
                            // clears it, together with isFormValid.
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    shouldNavToNextScreen = true,
                                    otp = resource.data?.otp
                                )
                            }
                        } else {
                            CommonUtils.showLog(
                                "====PDVM",
                                "message: ${resource.data?.message}"
                            )
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    alertMessage = resource.data?.message?.let { message -> CommonUtils.parseErrorMessage(message) } ?: ""
                                )
                            }
                        }
                    }

                    // An expired token shows no error; loading is cleared.
                    Status.AUTH_TOKEN_ERROR -> _uiState.update {
                        it.copy(isLoading = false)
                    }

                    else -> _uiState.update {
                        it.copy(
                            isLoading = false,
                            alertMessage = resource.message?.let { message -> CommonUtils.parseErrorMessage(message) } ?: ""
                        )
                    }
                }
            }
        }

        // Applies autofill events from the debug bus.
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope. Events only fill fields and never
            // submit.
            autofillBus.events.collect { applyAutofill(it) }
        }
    }

    /**
     * Populates proof-document fields from a [CreateAccountAutofillEvent].
     */
    private fun applyAutofill(event: CreateAccountAutofillEvent) {
        // The match is on the documentType string. An event with an unknown type still selects
        // I766 rather than leaving the type empty.
        val matched = Document.entries.firstOrNull { it.documentType == event.documentType }
            ?: Document.I766 // fallback
        // The type is set before the code, so the code is stored alongside its matching document;
        // existing error flags are not cleared here.
        updateDocumentType(matched)
        updateDocumentCode(event.documentCode)
        updateIsTermsChecked(event.agreeToTos)
    }

    // ── Validation ────────────────────────────────────────────────────────────
    private fun clearErrors() {
        // Only the two field error flags are reset; showTosDialog, alertMessage and isFormValid
        // are left as they are.
        _uiState.update {
            it.copy(
                selectedDocumentState = it.selectedDocumentState.copy(isError = false, errorMessage = null),
                documentCodeState = it.documentCodeState.copy(isError = false, errorMessage = null)
            )
        }
    }

    private fun validateProofDocument(): Boolean {
        // Errors from a previous submit are cleared first, so a field that is now valid does not
        // keep an old message.
        clearErrors()

        val s = _uiState.value
        // The checks use the trimmed code, while the untrimmed text stays in state.
        val documentCode = s.documentCodeState.textValue.trim()
        val documentType = s.documentType

        var tempFormValid = true
        var documentTypeError: String? = null
        if (documentType.isBlank()) {
            documentTypeError = "Document type is required"
            tempFormValid = false
        }

        var documentCodeError: String? = null
        if (documentCode.isBlank()) {
            documentCodeError = "Document code is required"
            tempFormValid = false
        }

        // The terms check applies only after setTosRequired(true). An unchecked box opens the
        // dialog instead of setting a field error.
        if (s.isTosRequired && !s.isTermsChecked) {
            updateShowTosDialog(true)
            tempFormValid = false
        }

        if (documentTypeError != null) updateDocumentTypeError(documentTypeError)
        if (documentCodeError != null) updateDocumentNumberError(documentCodeError)
        // The format check runs only for a non-blank code, so a blank code gets just "required". A
        // failed format check overwrites any earlier code error with "Enter valid document code".
        if (documentCode.isNotBlank() && !validateDocument(documentType, documentCode)) {
            updateDocumentNumberError("Enter valid document code")
            tempFormValid = false
        }

        // isFormValid is written on failure too, so a previous true result is replaced.
        updateIsFormValid(tempFormValid)
        return tempFormValid
    }

    // ── Actions ───────────────────────────────────────────────────────────────
    private fun resetFormValid() = _uiState.update { it.copy(isFormValid = false, shouldNavToNextScreen = false) }

    /**
     * The phone number, email and username come from the submit params and are not checked here.
     */
    private fun onSubmit(phoneNumber: String, email: String, username: String) {
        CommonUtils.showLog("====PDVM", "Submit Pressed: ")
        if (validateProofDocument()) {
            // Loading is shown at once, before the repository flow emits its own LOADING status.
            updateIsLoading(true)
            verifyPhoneNumber(phoneNumber, email, username)
        }
    }

    private fun updateIsLoading(isLoading: Boolean) = _uiState.update { it.copy(isLoading = isLoading) }

    // ── State updates ─────────────────────────────────────────────────────────
    private fun updateDocumentType(value: Document) {
        // The enum, its documentType string used by validation, and its description shown in the
        // field are kept together.
        _uiState.update {
            it.copy(
                selectedDocumentState = it.selectedDocumentState.copy(textValue = value.description),
                document = value,
                documentType = value.documentType,
            )
        }
    }

    private fun updateDocumentTypeError(error: String) {
        _uiState.update { it.copy(selectedDocumentState = it.selectedDocumentState.copy(isError = true, errorMessage = error)) }
    }

    private fun updateDocumentCode(value: String) =
        _uiState.update { it.copy(documentCodeState = it.documentCodeState.copy(textValue = value)) }

    /**
     * Despite its name, this sets the error on documentCodeState.
     */
    private fun updateDocumentNumberError(error: String) {
        _uiState.update { it.copy(documentCodeState = it.documentCodeState.copy(isError = true, errorMessage = error)) }
    }

    private fun updateIsFormValid(isValid: Boolean) = _uiState.update { it.copy(isFormValid = isValid) }

    private fun updateIsTermsChecked(isChecked: Boolean) =
        _uiState.update { it.copy(isTermsChecked = isChecked) }

    fun setTosRequired(required: Boolean) = _uiState.update { it.copy(isTosRequired = required) }

    private fun updateShowTosDialog(show: Boolean) = _uiState.update { it.copy(showTosDialog = show) }

    // ── Remote call ───────────────────────────────────────────────────────────
    private fun verifyPhoneNumber(phoneNumber: String, email: String, userName: String) {
        // Each submit launches its own collection. All of them write into
        // _verifyPhoneNumberResponse, which the init collector reads.
        viewModelScope.launch {
            repository.verifyPhoneNumber(
                phoneNumber = phoneNumber,
                email = email,
                username = userName
            ).collect { response ->
                _verifyPhoneNumberResponse.value = response
            }
        }
    }

    // ── Actions bundle ────────────────────────────────────────────────────────
    val actions = ProofDocumentActions(
        onDocumentTypeValueChange = ::updateDocumentType,
        onDocumentCodeValueChange = ::updateDocumentCode,
        onSubmit = { params -> onSubmit(params.phoneNumber, params.email, params.username) },
        onCheckChange = ::updateIsTermsChecked,
        updateShowTosDialog = ::updateShowTosDialog,
        dismissAlert = { _uiState.update { it.copy(alertMessage = null) } },
        resetFormValid = ::resetFormValid,
    )
}

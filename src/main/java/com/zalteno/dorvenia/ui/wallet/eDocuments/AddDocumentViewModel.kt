package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCard
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class AddDocumentViewModel @Inject constructor() : ViewModel() {

    private val _uiState = mutableStateOf(AddDocumentUIState())
    val uiState: State<AddDocumentUIState> = _uiState

    /** Updates the Alert Message **/
    fun updateAlertMessage(messageId: Int?) {
        _uiState.value = _uiState.value.copy(alertMessageId = messageId)
    }

    /** Updates the Document Name Field based on user input **/
    fun updateDocumentNameTextValue(newValue: String) {
        _uiState.value = _uiState.value.copy(
            documentNameFieldState = _uiState.value.documentNameFieldState.copy(
                textValue = newValue
            )
        )
    }

    /** Returns a boolean based on if there are validation errors with the Document Name Field **/
    private fun hasDocumentNameFieldValidationError(context: Context): Boolean {
        // Trimmed first, so a whitespace-only name counts as empty and leading or trailing spaces
        // never count as invalid characters.
        val textValue = _uiState.value.documentNameFieldState.textValue.trim()
        // Emptiness is checked first, so an empty name reports only the required message.
        if (textValue.isEmpty()) {
            updateDocumentNameError(context.getString(R.string.document_name_required_message))
            return true
        } else if (hasInvalidCharacters(textValue)) {
            updateDocumentNameError(context.getString(R.string.document_name_invalid_characters_message))
            return true
        }
        return false
    }

    /** Checks if the input contains special characters and returns true if it does **/
    private fun hasInvalidCharacters(input: String): Boolean {
        // Unicode-aware: accented letters and non-Latin digits pass, while hyphens, punctuation
        // and tabs fail, so "Café 2" is valid and "Car-Ins" is not.
        val sanitizedInput = input.filter { it.isLetterOrDigit() || it == ' ' }

        return input != sanitizedInput
    }

    /** Updates the Document Name field error message and if it is showing an error or not **/
    private fun updateDocumentNameError(errorMessage: String?) {
        val documentNameFieldState = _uiState.value.documentNameFieldState
        val showErrorCondition = errorMessage != null
        _uiState.value = _uiState.value.copy(
            documentNameFieldState = documentNameFieldState.copy(
                isError = showErrorCondition,
                errorMessage = errorMessage,
                textValue = documentNameFieldState.textValue
            )
        )
    }

    /** Updates the documentNameFieldTalkbackFocus value **/
    private fun updateDocumentNameFieldTalkbackFocus(value: Boolean) {
        _uiState.value = _uiState.value.copy(
            documentNameFieldTalkbackFocus = value
        )
    }

    /** Runs through the different file conditions and returns the field that should be focused on **/
    fun handleSubmit(insuranceCard: InsuranceCard?, context: Context): AddDocumentFieldToFocus {
        // Clear the previous run's focus flag and error so only this submission's outcome remains
        // in state.
        updateDocumentNameFieldTalkbackFocus(false)
        updateDocumentNameError(null)
        if (hasDocumentNameFieldValidationError(context)) {
            updateDocumentNameFieldTalkbackFocus(true)
            return AddDocumentFieldToFocus.DocumentName
        }

        // A null card or path still reaches the size check, with an empty path.
        val file = File(insuranceCard?.filePath ?: "")
        return if (CommonUtils.checkFileSize(file)) {
            AddDocumentFieldToFocus.None
        } else {
            // A size failure sets the alert but leaves the name field without an error.
            updateAlertMessage(R.string.msg_file_size_alert)
            AddDocumentFieldToFocus.DocumentName
        }
    }
}

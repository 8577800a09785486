/*
 * Keeps the create-account dialog state in a private MutableStateFlow and exposes it read-only.
 * There is one setter per field. Each setter applies update with copy, so it changes only its own
 * field atomically and keeps the other two. Collectors receive a new value only when the resulting
 * state differs from the current one.
 */
package com.zalteno.dorvenia.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoggedOutViewModel @Inject constructor() : ViewModel() {
    private val _createAccountDialogState = MutableStateFlow(CreateAccountDialogState())
    val createAccountDialogState: StateFlow<CreateAccountDialogState> = _createAccountDialogState.asStateFlow()

    fun updateIsFromDl(bool: Boolean) {
        _createAccountDialogState.update { state ->
            state.copy(isFromDL = bool)
        }
    }

    fun updateShowAlert(bool: Boolean) {
        _createAccountDialogState.update { state ->
            state.copy(showAlert = bool)
        }
    }

    fun updateUrl(url: String) {
        _createAccountDialogState.update { state ->
            state.copy(url = url)
        }
    }
}

/*
 * Keeps the search screen's snackbar and certificate-failure dialog flags in one StateFlow; each
 * setter atomically copies the state with one field changed.
 */
package com.zalteno.dorvenia.viewmodel.smartDirectory

import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.ui.dashboard.search.SearchScreenState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchScreenViewModel @Inject constructor() : ViewModel() {

    private val _searchScreenUiState = MutableStateFlow(SearchScreenState())
    val searchScreenState = _searchScreenUiState.asStateFlow()

    fun updateDismissSnackBar(input: Boolean) {
        _searchScreenUiState.update {
            it.copy(dismissSnackBar = input)
        }
    }

    fun updateShowCertificateFailure(input: Boolean) {
        _searchScreenUiState.update {
            it.copy(showCertificateFailureDialog = input)
        }
    }

    /**
     * Null, empty or whitespace-only input stores null; anything else is stored untrimmed, so " hi
     * " stays " hi " while "   " becomes null.
     */
    fun updateSnackBarMessage(input: String?) {
        _searchScreenUiState.update {
            it.copy(
                snackBarMessage = if (input?.trim().isNullOrEmpty().not()) input else null
            )
        }
    }
}

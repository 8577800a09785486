/*
 * Holds the favorites tab's state: a paged favorites list, a UI state with refreshing, call-once
 * and login flags, and the result of removing a favorite. refreshFavorites clears the list,
 * cancels any running load and starts one coroutine that collects the repository's paged flow into
 * favoritesListState. The repository's two callbacks toggle the refreshing flag during that load.
 * unFavorites observes one repository LiveData per call and maps its answer to a Resource by
 * success flag, body HTTP status or error code. Callers read everything through read-only
 * StateFlow and LiveData views.
 */
package com.zalteno.dorvenia.viewmodel.smartDirectory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.Datum
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.dashboard.search.FavoritesTabState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(private val userRepo: UserRepository) :
    ViewModel() {
    /**
     * MediatorLiveData lets each LiveData returned by unFavorite be attached as a source and
     * re-emitted as a Resource.
     */
    private val _unFavoriteResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val unFavoriteResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = _unFavoriteResponse
    private val _favoritesUiState = MutableStateFlow(FavoritesTabState())
    val favoritesUiState = _favoritesUiState.asStateFlow()

    /**
     * Starts as an empty PagingData so collectors have a value before refreshFavorites first runs.
     */
    private val _favoritesListState = MutableStateFlow(PagingData.empty<Datum>())
    val favoritesListState = _favoritesListState.asStateFlow()

    /**
     * The one running collection of the favorites flow, kept so refreshFavorites can cancel it.
     */
    private var favoritesJob: Job? = null

    /**
     * collect does not return while the flow is active, so this suspends until its job is
     * cancelled; cachedIn keeps loaded pages alive in viewModelScope.
     */
    private suspend fun getFavorites() {
        userRepo.getFavoritesNew(
            {
                updateFavoriteRefreshing(true)
            },
            {
                updateFavoriteRefreshing(false)
            }
        ).distinctUntilChanged()
            .cachedIn(viewModelScope)
            .collect {
                _favoritesListState.value = it
            }
    }


    private fun updateFavoriteRefreshing(input: Boolean) {
        _favoritesUiState.update {
            it.copy(refreshing = input)
        }
    }

    /**
     * Clearing first hides stale rows at once, and cancelling the old job stops its collector from
     * writing older pages after the new load starts.
     */
    fun refreshFavorites() {
        _favoritesListState.value = PagingData.empty()
        favoritesJob?.cancel()
        favoritesJob = viewModelScope.launch {
            getFavorites()
        }
    }

    fun unFavorites(id: String) {
        // Every call adds another source, removed once it answers, and each source's results go to
        // the same unFavoriteResponse, so observers see only the latest one.
        val data = userRepo.unFavorite(id)
        _unFavoriteResponse.addSource(data) { apiResponse ->
            _unFavoriteResponse.removeSource(data)
            if (apiResponse.isSuccessful) {
                val httpStatusCode = apiResponse?.body?.httpStatus
                // Statuses not listed, such as 500, leave the value unchanged; body!! holds
                // because httpStatusCode equals 200 only when body was non-null.
                when {
                    // 200: Success
                    httpStatusCode == 200 && apiResponse.body!!.message.isNotEmpty() -> {
                        _unFavoriteResponse.value = Resource.success(apiResponse)
                    }
                    // 200 with an empty message: No Data Found
                    httpStatusCode == 200 -> {
                        _unFavoriteResponse.value = Resource.noData(apiResponse)
                    }
                    // 201: No Data Found
                    httpStatusCode == 201 -> {
                        _unFavoriteResponse.value = Resource.noData(apiResponse)
                    }
                    // 403: Authentication Failed
                    httpStatusCode == Constants.STATUS_403 -> {
                        _unFavoriteResponse.value = Resource.authTokenError(apiResponse)
                    }
                    // 422: Validation Failed
                    httpStatusCode == 422 -> {
                        _unFavoriteResponse.value = Resource.validationFailed(apiResponse)
                    }

                }
            } else {
                // In both error branches that use errorMessage, a null message posts null instead
                // of a Resource.
                when (apiResponse.code) {
                    // No Internet Error
                    1000 -> {
                        _unFavoriteResponse.value =
                            apiResponse.errorMessage?.let {
                                Resource.noInternet(
                                    it,
                                    apiResponse
                                )
                            }
                    }
                    // Certificate Failure
                    Constants.CERTIFICATE_FAILURE -> _unFavoriteResponse.value = Resource.certificateFailure()
                    else -> _unFavoriteResponse.value =
                        apiResponse.errorMessage?.let { Resource.error(it, apiResponse) }
                }
            }
        }

    }

    /**
     * Like the other setters, copies the UI state with one field changed inside update, so
     * concurrent updates don't overwrite each other.
     */
    fun updateCallOnceDone(input: Boolean) {
        _favoritesUiState.update {
            it.copy(callOnceDone = input)
        }
    }

    fun updateIsLoggedIn(input: Boolean) {
        _favoritesUiState.update {
            it.copy(isLoggedIn = input)
        }
    }
}

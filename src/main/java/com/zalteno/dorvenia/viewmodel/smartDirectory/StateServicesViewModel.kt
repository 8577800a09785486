/*
 * Drives a directory search screen and lets the user add or remove favorites on its results.
 * Search state lives in two StateFlows: one holds the field text, refreshing flag and first-time
 * flag, the other holds the paged results that refreshSearch fills by collecting a repository flow
 * in a cancellable job. addFavorites and unFavorites each get a one-shot LiveData from the
 * repository and attach it to a MediatorLiveData. They detach it on its first emission and map the
 * response into a Resource for observers. On success they also change the favorite fields of the
 * passed Content in place.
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
import com.zalteno.dorvenia.model.AddFavoritesResponse
import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.toAddFavoriteReq
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.dashboard.search.DirectoryTabState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

@HiltViewModel
class StateServicesViewModel @Inject constructor(
    private val userRepo: UserRepository
) : ViewModel() {



    /**
     * Add Favorites
     */
    private val _addFavoriteResponse = MediatorLiveData<Resource<ApiResponse<AddFavoritesResponse>>>()
    val addFavoriteResponse: LiveData<Resource<ApiResponse<AddFavoritesResponse>>>
        get() = _addFavoriteResponse

    /**
     * Only a 200 status with a non-empty message marks the content as favorite; every other
     * outcome leaves it unchanged.
     */
    fun addFavorites(content: Content) {

        val addFavoriteReq = content.toAddFavoriteReq()
        val data: LiveData<ApiResponse<AddFavoritesResponse>> =
            userRepo.addFavorite(addFavoriteReq)

        // The source is removed on its first emission, so each call delivers exactly one result,
        // and sources from repeated calls do not pile up.
        _addFavoriteResponse.addSource(data) { response ->
            _addFavoriteResponse.removeSource(data)

            // The `!!` throws if the repository LiveData emits null.
            if (response!!.isSuccessful) {
                // The branch is chosen by the status inside the body, not the transport code. A
                // null body or any other status matches no case and leaves the previous value in
                // place.
                when (response.body?.httpStatus) {
                    200 -> { // success
                        if (response.body!!.message.isNotEmpty()) {
                            content.isFavorite = true
                            // `favouriteId` is read through a safe call, so a null id is stored as
                            // the text "null".
                            content.favoriteId = response.body?.favouriteId.toString()
                            _addFavoriteResponse.value = Resource.success(response)
                        } else
                            _addFavoriteResponse.value = Resource.noData(response)
                    }
                    // A 201 is reported as no data rather than success, and the content is not
                    // marked.
                    201 -> {
                        _addFavoriteResponse.value = Resource.noData(response)
                    }
                    Constants.STATUS_403 -> { // auth token expired
                        _addFavoriteResponse.value = Resource.authTokenError(response)
                    }
                    422 -> {
                        _addFavoriteResponse.value = Resource.validationFailed(response)
                    }
                }
            } else {
                // Transport-level failures are told apart by `response.code` instead of the body
                // status.
                when (response.code) {
                    1000 -> { // no internet connection
                        // If `errorMessage` is null, `let` yields null and observers receive a
                        // null value.
                        _addFavoriteResponse.value = response.errorMessage?.let {
                            Resource.noInternet(
                                it,
                                response
                            )
                        }
                    }
                    // The certificate failure Resource carries no response.
                    Constants.CERTIFICATE_FAILURE -> { // ssl certificate error
                        _addFavoriteResponse.value = Resource.certificateFailure()
                    }
                    else -> {
                        _addFavoriteResponse.value = response.errorMessage?.let {
                            Resource.error(
                                it,
                                response
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Search
     */
    private val _searchUiState = MutableStateFlow(DirectoryTabState())
    val searchUiState: StateFlow<DirectoryTabState> = _searchUiState.asStateFlow()

    private val _searchListState = MutableStateFlow(PagingData.empty<Content>())
    val searchListState: StateFlow<PagingData<Content>> = _searchListState.asStateFlow()

    /**
     * Holds the running search collector so that the next refresh can cancel it before starting
     * another.
     */
    private var searchJob: Job? = null

    /**
     * The list is emptied first so old pages vanish at once. The query is read from the UI state
     * when the job starts, so later typing does not affect it.
     */
    fun refreshSearch() {
        _searchListState.value = PagingData.empty()
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getSearch(_searchUiState.value.searchFieldValue)
        }
    }

    /**
     * Clears the text, then the list, then the refreshing flag.
     */
    fun resetSearchFieldAndResult(){
        updateSearchFieldValue("")
        _searchListState.value = PagingData.empty()
        updateSearchRefreshing(false)
    }

    /**
     * The call never returns on its own: `collect` keeps suspending until `searchJob` is
     * cancelled.
     */
    private suspend fun getSearch(searchReq: String) {
        // The repository calls the loading and finish callbacks, which turn the refreshing flag on
        // and off. `distinctUntilChanged` drops a PagingData equal to the previous one. `cachedIn`
        // keeps loaded pages alive for the scope of the view model.
        userRepo.getSearchNew(
            searchReq,
            loadingCallback = {
                updateSearchRefreshing(true)
            },
            finishCallback = {
                updateSearchRefreshing(false)
            }
        )
            .distinctUntilChanged()
            .cachedIn(viewModelScope)
            .collect {
                // Each emission replaces the whole list state.
                _searchListState.value = it
            }
    }

    private fun updateSearchRefreshing(status : Boolean) {
        // `update` applies the copy atomically, so concurrent changes to other fields are not
        // lost.
        _searchUiState.update { currentState ->
            currentState.copy(refreshing = status)
        }
    }

    fun updateIsFirstTime(bool: Boolean) {
        _searchUiState.update { currentState ->
            currentState.copy(isFirstTime = bool)
        }
    }

    fun updateSearchFieldValue(newValue: String) {
        _searchUiState.update { currentState ->
            currentState.copy(searchFieldValue = newValue)
        }
    }


    /**
     * Unfavorites
     */
    private val _unFavoriteResponse = MediatorLiveData<Resource<ApiResponse<DefaultResponse>>>()
    val unFavoriteResponse: LiveData<Resource<ApiResponse<DefaultResponse>>>
        get() = _unFavoriteResponse

    /**
     * A null item sends an empty favorite id to the repository.
     */
    fun unFavorites(item: Content?) {
        val data: LiveData<ApiResponse<DefaultResponse>> =
            userRepo.unFavorite(item?.favoriteId ?: "")

        _unFavoriteResponse.addSource(data) { response ->
            _unFavoriteResponse.removeSource(data)

            // This follows the same status mapping as addFavorites. On success only `isFavorite`
            // is cleared, and `favoriteId` keeps its old value.
            if (response!!.isSuccessful) {
                when (response.body?.httpStatus) {
                    200 -> { // success
                        if (response.body!!.message.isNotEmpty()) {
                            item?.isFavorite = false
                            _unFavoriteResponse.value = Resource.success(response)
                        } else
                            _unFavoriteResponse.value = Resource.noData(response)
                    }
                    201 -> {
                        _unFavoriteResponse.value = Resource.noData(response)
                    }
                    Constants.STATUS_403 -> { // auth token expired
                        _unFavoriteResponse.value = Resource.authTokenError(response)
                    }
                    422 -> {
                        _unFavoriteResponse.value = Resource.validationFailed(response)
                    }
                }
            } else {
                // As above, a 1000 code with a null message sets the value to null, and any
                // unlisted code goes to the generic error.
                when (response.code) {
                    1000 -> { // no internet connection
                        _unFavoriteResponse.value = response.errorMessage?.let {
                            Resource.noInternet(
                                it,
                                response
                            )
                        }
                    }
                    Constants.CERTIFICATE_FAILURE -> { // ssl certificate error
                        _unFavoriteResponse.value = Resource.certificateFailure()
                    }

                    else -> {
                        _unFavoriteResponse.value = response.errorMessage?.let {
                            Resource.error(
                                it,
                                response
                            )
                        }
                    }
                }
            }
        }
    }
}

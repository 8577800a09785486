/*
 * Loads the user's favorites for the Paging library one page at a time, asking the API for ten
 * items per page and only paging forward. Each load calls loading before the request and finish
 * after every outcome, so a caller's progress indicator brackets each attempt. The response is
 * wrapped in ApiResponse. A success becomes a Page, and an error is mapped through its Resource
 * status to AuthException, CertException or UnauthorizedException carrying the message.
 */
package com.zalteno.dorvenia.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.Datum
import com.zalteno.dorvenia.model.FavoritesReq
import com.zalteno.dorvenia.model.FavoritesResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.retrofit.ApiService

class FavoritesPagingSource (
    private var apiService: ApiService,
    private val loading: () -> Unit,
    private val finish: () -> Unit,
) : PagingSource<Int, Datum>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Datum> {
        try {
            // Paging passes a null key on the first load, and also on a refresh when getRefreshKey
            // returns null, so both start at page 1.
            val page = params.key ?: 1

            try {
                loading()
                val response = apiService.getFavoritesNew(
                    FavoritesReq(
                        pageSize = 10,
                        pageNumber = page,
                    )
                )

                val apiResponse = ApiResponse(response)

                val errorMessage = apiResponse.errorMessage
                val favoritesResponse = apiResponse.body as FavoritesResponse?

                if (apiResponse.isSuccessful || errorMessage == null) {

                    val pageCount = favoritesResponse?.pageCount ?: 0
                    // Example: page 2 with a pageCount of 3 gives nextKey 3, and page 3 gives
                    // null, which ends the list; a missing body makes pageCount 0, so only one
                    // page loads.
                    val nextKey = if (page < pageCount) {
                        page + 1
                    } else {
                        null
                    }

                    return LoadResult.Page(
                        data = favoritesResponse?.data ?: listOf(),
                        prevKey = null, // Only paging forward.
                        nextKey = nextKey
                    )
                } else {

                    val resource = Resource.error(errorMessage, apiResponse)
                    // Only the auth-token and certificate statuses get their own exception types;
                    // every other status, NO_INTERNET included, becomes an UnauthorizedException
                    // with the error message.
                    return when (resource.status) {
                        Status.ERROR -> {
                            LoadResult.Error(UnauthorizedException(errorMessage))
                        }

                        Status.NO_INTERNET -> {
                            LoadResult.Error(UnauthorizedException(errorMessage))
                        }

                        Status.AUTH_TOKEN_ERROR -> {
                            LoadResult.Error(AuthException())
                        }

                        Status.CERTIFICATE_FAILURE -> {
                            LoadResult.Error(CertException())
                        }

                        else -> {
                            LoadResult.Error(UnauthorizedException(errorMessage))
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the call, the wrapping or the cast is logged and
                // returned as an Error result, so Paging shows an error state instead of crashing.
                CommonUtils.showLog(
                    "compose-debug",
                    "failed to call favorites api, ${e.message}"
                )

                return LoadResult.Error(UnauthorizedException(e.message))
            }
        } finally {
            // The finally block runs after every return above, so each loading call is paired with
            // exactly one finish call.
            finish()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Datum>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)

        // prevKey is always null here, so nextKey minus one is used: an anchor on a page whose
        // nextKey is 4 refreshes page 3, while the last page, with a null nextKey, gives null and
        // a restart from page 1.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}

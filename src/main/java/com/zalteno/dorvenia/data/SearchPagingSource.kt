package com.zalteno.dorvenia.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.model.SmartDirectorySearchReq
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.retrofit.ApiService

/**
 * Loads smart-directory search results page by page. The key is the 0-based page_number (the
 * request's default), and paging stops at the response's totalPages. The server picks the page
 * size. Every call to load is wrapped by loading and finish, as in FavoritesPagingSource.
 */
class SearchPagingSource(
    private var apiService: ApiService,
    private val searchReq: String,
    private val loading: () -> Unit,
    private val finish: () -> Unit,
) : PagingSource<Int, Content>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Content> {
        try {
            val page = params.key ?: 0

            try {
                loading()
                val response = apiService.getSearchNew(
                    SmartDirectorySearchReq(
                        searchString = searchReq,
                        pageNumber = page,
                    )
                )

                val apiResponse = ApiResponse(response)
                val errorMessage = apiResponse.errorMessage
                val searchResponse = apiResponse.body

                if (apiResponse.isSuccessful || errorMessage == null) {
                    // A missing body or page block counts as zero pages, so this page is the last.
                    val totalPages = searchResponse?.data?.page?.totalPages ?: 0
                    val nextKey = if (page + 1 < totalPages) page + 1 else null

                    return LoadResult.Page(
                        data = searchResponse?.data?.embedded?.content ?: listOf(),
                        prevKey = null, // Only paging forward.
                        nextKey = nextKey
                    )
                } else {
                    return when (apiResponse.code) {
                        Status.AUTH_TOKEN_ERROR.code -> LoadResult.Error(AuthException())
                        Status.CERTIFICATE_FAILURE.code -> LoadResult.Error(CertException())
                        else -> LoadResult.Error(UnauthorizedException(errorMessage))
                    }
                }
            } catch (e: Exception) {
                CommonUtils.showLog("compose-debug", "failed to call search api, ${e.message}")
                return LoadResult.Error(UnauthorizedException(e.message))
            }
        } finally {
            finish()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Content>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}

/*
 * Renders a directory search tab: a search field with a cancel button, above either an empty-state
 * layout or a pull-to-refresh list of paged content cards. DirectoryTabContent first checks the
 * paging append and refresh load states and passes any error to HandlePagingError along with the
 * three error callbacks. It then delegates the layout to SearchContent, which chooses between the
 * empty layout and SearchResultContent. Field text, the refreshing flag and the first-time flag
 * come in through DirectoryTabState, and every user action goes out through DirectoryTabActions
 * callbacks.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.ui.core.layout.NoDataLayout
import com.zalteno.dorvenia.ui.core.layout.SocPullRefreshLayout
import com.zalteno.dorvenia.ui.theme.greyBackground

@Composable
fun DirectoryTabContent(
    searchList: LazyPagingItems<Content>,
    uiState: DirectoryTabState,
    directoryActions: DirectoryTabActions,
    modifier: Modifier = Modifier
) {
    // The subject is read again and cast inside the branch, because a type check on this property
    // chain does not smart-cast it.
    when (searchList.loadState.append) {
        is LoadState.Error -> {
            HandlePagingError(
                loadStateError = searchList.loadState.append as LoadState.Error,
                showErrorAction = directoryActions.showErrorAction,
                showAuthErrorAction = directoryActions.showAuthErrorAction,
                showCertErrorAction = directoryActions.showCertErrorAction
            )
        }
        else -> {}
    }
    // Append and refresh are checked separately, so if both are Error in the same composition,
    // HandlePagingError is called once for each.
    when (searchList.loadState.refresh) {
        is LoadState.Error -> {
            HandlePagingError(
                loadStateError = searchList.loadState.refresh as LoadState.Error,
                showErrorAction = directoryActions.showErrorAction,
                showAuthErrorAction = directoryActions.showAuthErrorAction,
                showCertErrorAction = directoryActions.showCertErrorAction
            )
        }
        else -> {}
    }
    // SearchContent is composed whatever the load state, so the search field stays usable after a
    // failed load.
    SearchContent(
        modifier = modifier,
        uiState = uiState,
        searchList = searchList,
        directoryActions = directoryActions
    )
}

@Composable
private fun SearchContent(
    searchList: LazyPagingItems<Content>,
    uiState: DirectoryTabState,
    directoryActions: DirectoryTabActions,
    modifier: Modifier = Modifier
) {
    // The controller can be null, which is why each hide call uses a safe call and does nothing
    // when no controller exists.
    val keyboard = LocalSoftwareKeyboardController.current
    val searchValue = uiState.searchFieldValue
    // These strings are resolved here because the semantics lambdas below are not composable and
    // cannot call stringResource themselves.
    val searchFieldContentDescription = stringResource(R.string.search)
    val noResultsFound = stringResource(R.string.no_results_found)
    val tag = stringResource(R.string.search_field_tag)
    Surface(
        modifier = modifier
            .fillMaxSize(),
        color = greyBackground
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight lets the field take the row width left after the unweighted cancel button
                // is measured.
                TextField(
                    value = searchValue,
                    onValueChange = directoryActions.onSearchFieldValueChange,
                    modifier = Modifier
                        .weight(0.8F)
                        .semantics {
                            contentDescription = searchFieldContentDescription
                            testTag = tag
                            // This exposes the test tag as a resource id, so UI automation tools
                            // outside Compose can find the field.
                            testTagsAsResourceId = true
                        },
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = com.zalteno.dorvenia.R.drawable.search_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            directoryActions.onRefresh()
                            keyboard?.hide()
                            directoryActions.updateFirstTime(false)
                        }
                    ),
                    singleLine = true,
                    maxLines = 1
                )
                // Cancel hides the keyboard and resets the search, but it does not change
                // isFirstTime.
                TextButton(
                    onClick = {
                        keyboard?.hide()
                        directoryActions.resetSearch()
                    },
                    content = {
                        Text(text = "CANCEL")
                    }
                )
            }
            // The empty layout needs both no items and no refresh in progress. For example,
            // itemCount 0 with refreshing true takes the list branch, so the pull-refresh
            // indicator stays visible during the reload.
            if (searchList.itemCount == 0 && !uiState.refreshing) {
                NoDataLayout(
                    modifier = Modifier
                        .semantics {
                            // Until the first search is submitted (isFirstTime true), no live
                            // region or description is set, so opening the tab announces nothing.
                            // After that, an empty result is announced politely.
                            if (!uiState.isFirstTime) {
                                liveRegion = LiveRegionMode.Polite
                                contentDescription = noResultsFound
                            }
                        },
                    message = stringResource(id = R.string.directory_empty_msg1),
                    subtitle = stringResource(id = R.string.directory_empty_msg2),
                    icon = R.drawable.search_icon
                )
            } else {
                SearchResultContent(
                    searchList = searchList,
                    refreshing = uiState.refreshing,
                    directoryActions = directoryActions
                )
            }
        }
    }
}

@Composable
private fun SearchResultContent(
    searchList: LazyPagingItems<Content>,
    refreshing: Boolean,
    directoryActions: DirectoryTabActions,
    modifier: Modifier = Modifier
) {
    val itemCount = searchList.itemCount
    // The count is substituted into the format string; for example, 20 loaded items yields the
    // displaying-results text with 20. The value is the current item count, not a server total.
    val displayingResults = stringResource(id = R.string.displaying_results, itemCount)
    SocPullRefreshLayout(
        isRefreshing = refreshing,
        onRefresh = { directoryActions.onRefresh() },
        modifier = modifier
            .semantics {
                // With zero items, no live region is set, so an empty list is not announced as
                // results.
                if (itemCount != 0) {
                    liveRegion = LiveRegionMode.Polite
                    contentDescription = displayingResults
                }
            }
    ) {

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    // This reports itemCount rows in one column; the spacer items and the spinner
                    // row are not counted.
                    collectionInfo = CollectionInfo(itemCount, 1)
                }
        ) {
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Indexing LazyPagingItems tells the pager which item is being viewed, which can
            // trigger further page loads. A null entry, such as a placeholder, draws no card.
            items(itemCount) { index ->
                val content = searchList[index]
                if (content != null) {
                    // Null string fields are replaced with empty strings, so DirectoryCard always
                    // receives non-null text.
                    DirectoryCard(
                        index = index,
                        modifier = Modifier
                            .padding(horizontal = 24.dp),
                        favoriteId = content.favoriteId ?: "",
                        title = content.name ?: "",
                        linkText = content.url ?: "",
                        description = content.description ?: "",
                        isFavorite = content.isFavorite,
                        linkAction = directoryActions.linkAction,
                        unFavoriteAction = directoryActions.unFavoriteAction,
                        item = content,
                        favoriteAction = directoryActions.favoriteAction
                    )
                }
            }
            item {
                Spacer(Modifier.height(16.dp))
            }

            // The spinner row goes after the bottom spacer whenever either the refresh or the
            // append state is Loading.
            if (searchList.loadState.refresh is LoadState.Loading || searchList.loadState.append is LoadState.Loading) {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows the user's paged favorites, or an empty-state view when there is nothing to show, and
 * reports paging load errors through callbacks supplied by the caller. FavoritesTabContent first
 * passes any append or refresh error to HandlePagingError. HandlePagingError matches the exception
 * type to one of three actions and runs it inside a LaunchedEffect. FavoritesTabContent then
 * chooses between NoDataContent and FavoritesContent. FavoritesContent wraps a LazyColumn in the
 * pull-to-refresh layout, with a header, one card per paged slot, a footer and a trailing loading
 * item. State comes in through FavoritesTabState and LazyPagingItems, and every user action goes
 * out through FavoritesTabActions callbacks.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.AuthException
import com.zalteno.dorvenia.data.CertException
import com.zalteno.dorvenia.data.UnauthorizedException
import com.zalteno.dorvenia.model.Content
import com.zalteno.dorvenia.model.Datum
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.icons.FavoritesEmptyIcon
import com.zalteno.dorvenia.ui.core.layout.SocPullRefreshLayout

/**
 * The refreshing flag drives the pull-to-refresh indicator and, together with the paging load
 * states, the trailing loading item.
 */
@Composable
private fun FavoritesContent(
    uiState: FavoritesTabState,
    favList: LazyPagingItems<Datum>,
    pullToRefreshAction: () -> Unit,
    linkAction: (String) -> Unit,
    unFavoriteAction: (Content?, String) -> Unit
) {
    // The arguments are positional: first the refreshing flag, then the callback run when the user
    // pulls to refresh.
    SocPullRefreshLayout(
        uiState.refreshing,
        pullToRefreshAction
    ) {
        // The collection size counts only the favList slots and leaves out the header, footer and
        // loading items. So 10 favorites report 10 rows in 1 column, even though the LazyColumn
        // holds 12 or 13 items.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics { collectionInfo = CollectionInfo(favList.itemCount, 1) }
        ) {
            item {
                FavoritesLoadingHeader()
            }
            // Reading favList[index] lets the paging library fetch further pages as the user
            // scrolls toward the end.
            items(favList.itemCount) { index ->
                val directory = favList[index]
                // A not-yet-loaded item still renders a card, with every field empty.
                val directoryId = directory?.id ?: ""
                // The title, link and description each fall back to an empty string when the item
                // or its content is null.
                val title = directory?.content?.name ?: ""
                val url = directory?.content?.url ?: ""
                val descriptionText = directory?.content?.description ?: ""

                // Every row here is a favorite, so the flag is fixed to true.
                com.zalteno.dorvenia.ui.dashboard.search.DirectoryCard(
                    index = index,
                    favoriteId = directoryId,
                    title = title,
                    linkText = url,
                    description = descriptionText,
                    isFavorite = true,
                    linkAction = linkAction,
                    unFavoriteAction = unFavoriteAction,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
            }
            item {
                FavoritesListFooter()
            }
            // The loading item also shows while uiState.refreshing is true, even if both paging
            // load states are NotLoading.
            if (favList.loadState.refresh is LoadState.Loading ||
                favList.loadState.append is LoadState.Loading ||
                uiState.refreshing
            ) {
                item {
                    FavoritesLoadingFooter()
                }
            }
        }
    }
}

@Composable
fun FavoritesTabContent(
    uiState: FavoritesTabState,
    uiActions: FavoritesTabActions,
    favList: LazyPagingItems<Datum>,
    modifier: Modifier = Modifier,
) {
    // Append and refresh errors are checked separately, so both can report in the same pass.
    if (favList.loadState.append is LoadState.Error) {
        // The explicit cast is needed because the paging property is not smart-cast by the is
        // check above.
        val loadStateError = favList.loadState.append as LoadState.Error
        HandlePagingError(
            loadStateError,
            uiActions.showErrorAction,
            uiActions.showAuthErrorAction,
            uiActions.showCertErrorAction
        )
    }
    // A refresh error covers the first load and pull-to-refresh, which are separate from the
    // append failures above.
    if (favList.loadState.refresh is LoadState.Error) {
        val loadStateError = favList.loadState.refresh as LoadState.Error
        HandlePagingError(
            loadStateError,
            uiActions.showErrorAction,
            uiActions.showAuthErrorAction,
            uiActions.showCertErrorAction
        )
    }

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The empty view is shown only when no refresh is running. With zero items during a
        // refresh, the list layout stays up so the refresh indicator remains visible.
        if (favList.itemCount == 0 && !uiState.refreshing &&
            favList.loadState.refresh !is LoadState.Loading
        ) {
            NoDataContent()
        } else {
            FavoritesContent(
                uiState,
                favList,
                uiActions.onRefresh,
                uiActions.linkAction,
                uiActions.unFavoriteAction
            )
        }
    }
}

/**
 * Each of the three item helpers passes its LazyItemScope receiver on to a lambda held in
 * ComposableSingletonsFavoritesTabContent, where its layout is defined.
 */
@Composable
internal fun LazyItemScope.FavoritesLoadingHeader() = ComposableSingletonsFavoritesTabContent.lambda1(this)

@Composable
internal fun LazyItemScope.FavoritesListFooter() = ComposableSingletonsFavoritesTabContent.lambda2(this)

@Composable
internal fun LazyItemScope.FavoritesLoadingFooter() = ComposableSingletonsFavoritesTabContent.lambda3(this)

/**
 * Checks the wrapped exception against three types. Each check is a separate if, and an exception
 * that matches none of them triggers no action.
 */
@Composable
fun HandlePagingError(
    loadStateError: LoadState.Error,
    showErrorAction: (String) -> Unit,
    showAuthErrorAction: () -> Unit,
    showCertErrorAction: () -> Unit
) {
    val loadState = loadStateError
    // UnauthorizedException goes to the general error action together with its message, not to the
    // auth action.
    if (loadState.error is UnauthorizedException) {
        // LaunchedEffect(Unit) fires once each time this branch enters composition. While the same
        // error stays, recomposition never calls the action again; it fires anew only after the
        // error clears and comes back.
        LaunchedEffect(Unit) {
            // A null exception message is passed on as an empty string.
            showErrorAction(loadState.error.message ?: "")
        }
    }
    // AuthException and CertException pass no message on; only the matching callback runs.
    if (loadState.error is AuthException) {
        LaunchedEffect(Unit) {
            showAuthErrorAction()
        }
    }
    if (loadState.error is CertException) {
        LaunchedEffect(Unit) {
            showCertErrorAction()
        }
    }
}

@Composable
private fun NoDataContent() {
    // The vertical scroll lets the centered content scroll on screens too short to fit it. Merging
    // descendants makes a screen reader read the icon and text as one item.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FavoritesEmptyIcon()
        VerticalSpacer.X24()
        Text(
            stringResource(id = R.string.no_favorites_empty_msg1),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

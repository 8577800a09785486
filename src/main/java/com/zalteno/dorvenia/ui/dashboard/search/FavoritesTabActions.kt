/*
 * Groups the callbacks a favorites tab invokes to refresh, open links, unfavorite content and
 * report errors.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import com.zalteno.dorvenia.model.Content

/**
 * Only onRefresh defaults to a no-op, so callers must supply every other callback.
 */
data class FavoritesTabActions(
    val onRefresh: () -> Unit = {}, val linkAction: (link: String) -> Unit,
    val unFavoriteAction: (id: Content?, mediaType: String) -> Unit,
    val showErrorAction: (message: String) -> Unit,
    val showCertErrorAction: () -> Unit,
    val showAuthErrorAction: () -> Unit,
    val resetCallOnceDone: () -> Unit,
)

/*
 * Groups the search tab's event callbacks into one value, so a single object can be passed down
 * instead of many separate lambda parameters.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import com.zalteno.dorvenia.model.Content

/**
 * Nine callbacks default to no-ops; the last three have no default and must be supplied.
 */
data class DirectoryTabActions(
    val onNoDataClick: () -> Unit = {},
    val onCancelClick: () -> Unit = {},
    val linkAction: (String) -> Unit = {},
    val unFavoriteAction: (Content?, String) -> Unit = { _, _ -> },
    val favoriteAction: (Content?) -> Unit = {},
    val onRefresh: () -> Unit = {},
    val showErrorAction: (String) -> Unit = {},
    val showAuthErrorAction: () -> Unit = {},
    val showCertErrorAction: () -> Unit = {},
    val onSearchFieldValueChange: (String) -> Unit,
    val resetSearch: () -> Unit,
    val updateFirstTime: (Boolean) -> Unit,
)

/*
 * Immutable snapshot of the refresh status, search text and first-time flag.
 */
package com.zalteno.dorvenia.ui.dashboard.search

data class DirectoryTabState(
    val refreshing: Boolean = false,
    val searchFieldValue: String = "",
    val isFirstTime: Boolean = true,
)

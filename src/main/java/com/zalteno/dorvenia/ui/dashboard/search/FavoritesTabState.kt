/*
 * Immutable favorites tab state: paging starts at page 1 with offset 10, and all flags start
 * false.
 */
package com.zalteno.dorvenia.ui.dashboard.search

data class FavoritesTabState (
    val refreshing: Boolean = false,
    val offset: Int = 10,
    val pageNumber: Int = 1,
    val isLoggedIn: Boolean = false,
    val callOnceDone: Boolean = false,
)

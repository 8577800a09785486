/*
 * Main navigation destinations with string keys, including Favorites, which has no bottom-bar tab.
 */
package com.zalteno.dorvenia.ui.dashboard

enum class MainNavigation(val value: String) {
    Wallet("main_wallet"),
    Services("main_services"),
    Search("main_search"),
    Notification("main_notification"),
    More("main_more"),
    Favorites("main_favorites")
}

/*
 * The five bottom-navigation tabs; DashboardViewModel stores which one is currently selected.
 */
package com.zalteno.dorvenia.ui.dashboard

enum class BottomNavigationItems {
    Wallet,
    Services,
    Search,
    Notifications,
    More
}

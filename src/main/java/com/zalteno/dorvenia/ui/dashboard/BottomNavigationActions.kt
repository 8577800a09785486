/*
 * Bundles the five bottom-navigation click handlers so they travel as one value.
 */
package com.zalteno.dorvenia.ui.dashboard

data class BottomNavigationActions(
    val walletAction: () -> Unit,
    val servicesAction: () -> Unit,
    val searchAction: () -> Unit,
    val notificationsAction: () -> Unit,
    val moreAction: () -> Unit
)

/*
 * ServicesState holds the login flag, snackbar text, refresh flag, service list and deep-linked
 * card id, which default to logged out, none, idle, empty and none.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import com.zalteno.dorvenia.model.AppService

data class ServicesState(
    val isUserLoggedIn: Boolean = false,
    val snackBarMessage: String? = null,
    val refreshing: Boolean = false,
    val servicesList: List<AppService> = emptyList(),
    val deepLinkCardId: String? = null
)

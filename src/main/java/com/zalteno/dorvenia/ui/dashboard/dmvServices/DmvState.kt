/*
 * Immutable screen state: title and supporting text as string resource ids, plus visibility flags
 * and texts for two alerts.
 */
package com.zalteno.dorvenia.ui.dashboard.dmvServices

import androidx.annotation.StringRes

data class DmvState(
    @StringRes val title: Int = 0,
    @StringRes val supportingText: Int = 0,
    val isDmv: Boolean = true,
    val showGenericAlert: Boolean = false,

    val genericAlertText: String = "",
    val alertLink: String = "",
    val showInfoAlert: Boolean = false,
    val infoAlertText: String = ""
)

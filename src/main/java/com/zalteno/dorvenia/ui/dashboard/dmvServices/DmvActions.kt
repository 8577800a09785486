/*
 * Bundles the screen's click and dismiss callbacks; each defaults to a no-op, so callers pass only
 * those they handle.
 */
package com.zalteno.dorvenia.ui.dashboard.dmvServices

import com.zalteno.dorvenia.model.SubService

data class DmvActions(
    val navToServices: () -> Unit = {},
    val onHelpClick: () -> Unit = {},
    val onCardClick: (cardText: SubService) -> Unit = {},
    val resetGenericAlert: () -> Unit = {},
    val resetInfoAlert: () -> Unit = {},
    val onInfoClick: (infoText: SubService) -> Unit = {},
)

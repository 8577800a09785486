/*
 * ServicesScreenBottomBar draws the shared bottom bar with Services marked as the current item.
 * The caller's bottomBar requester is attached to the bar so the bar can receive focus on request.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems

@Composable
fun ServicesScreenBottomBar(
    bottomBar: FocusRequester,
    helpButton: FocusRequester,
    bottomNavigationActions: BottomNavigationActions
) {
        SocBottomBar(
            currentItem = BottomNavigationItems.Services,
            bottomNavigationActions = bottomNavigationActions,
            modifier = Modifier.focusRequester(bottomBar),
            modifierForMore = Modifier.focusProperties {
                // Moving focus forward from the "more" entry goes to helpButton instead of the
                // default next element.
                next = helpButton
            }
        )
}

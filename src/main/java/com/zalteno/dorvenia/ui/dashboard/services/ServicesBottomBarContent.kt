package com.zalteno.dorvenia.ui.dashboard.services

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems

class ServicesBottomBarContent(
    private val bottomBar: FocusRequester,
    private val helpButton: FocusRequester,
    private val bottomNavigationActions: BottomNavigationActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SocBottomBar(
            items = BottomNavigationItems.Services,
            actions = bottomNavigationActions,
            modifier = Modifier.focusRequester(bottomBar),
            modifierFocusProperties = Modifier.focusProperties {
                // Moving focus forward from the bar goes to the help button instead of following
                // the default traversal order.
                next = helpButton
            }
        )
    }
}

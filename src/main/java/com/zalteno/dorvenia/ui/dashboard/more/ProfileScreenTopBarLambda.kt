package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.ui.core.GeneralTopAppBar

internal class ProfileScreenTopBarLambda(
    private val profileActions: ProfileActions,
    private val helpButton: FocusRequester,
    private val mainContent: FocusRequester,
) {
    @Composable
    operator fun invoke() {
        // The help button runs the contact-us action, and mainContent is passed on as
        // topBarContentFocus.
        GeneralTopAppBar(
            onHelpPressed = profileActions.contactUsAction,
            helpButton = helpButton,
            topBarContentFocus = mainContent
        )
    }
}

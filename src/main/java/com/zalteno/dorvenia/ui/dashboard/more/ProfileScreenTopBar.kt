package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.ui.core.GeneralTopAppBar

@Composable
internal fun ProfileScreenTopBar(
    profileActions: ProfileActions,
    helpButton: FocusRequester,
    mainContent: FocusRequester,
) {
        // The help button runs the contact-us action, and mainContent is passed on as
        // nextFocusRequester.
        GeneralTopAppBar(
            navToContactUs = profileActions.contactUsAction,
            helpButtonFocusRequester = helpButton,
            nextFocusRequester = mainContent
        )
}

/*
 * Renders a centered top app bar with an empty title whose single action is a help button that
 * calls navToContactUs, with caller-supplied focus requesters wiring that button into keyboard
 * focus order.
 */
package com.zalteno.dorvenia.ui.core

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton

/**
 * The caller owns both requesters: the first lets it move focus to the help button, and the second
 * overrides where focus goes next when leaving that button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeneralTopAppBar(
    navToContactUs: () -> Unit,
    helpButtonFocusRequester: FocusRequester,
    nextFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    CenterAlignedTopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            QuestionMarkIconButton(
                onClick = navToContactUs,
                modifier =
                    Modifier
                        .focusRequester(helpButtonFocusRequester)
                        .focusProperties { next = nextFocusRequester },
            )
        },
    )
}

/*
 * Draws the shared bottom bar with More as the current item, and links its keyboard focus to the
 * screen's help button.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems

@Composable
internal fun ProfileScreenBottomBar(
  bottomBar: FocusRequester,
  helpButton: FocusRequester,
  bottomNavigationActions: BottomNavigationActions,
) {
    // The whole bar answers to the bottomBar requester, but only the More item moves focus down to
    // helpButton; the lambda is remembered per helpButton, so focusProperties gets the same lambda
    // on each recomposition.
    SocBottomBar(
      currentItem = BottomNavigationItems.More,
      bottomNavigationActions = bottomNavigationActions,
      modifier = Modifier.focusRequester(bottomBar),
      modifierForMore = Modifier.focusProperties(
        remember<FocusProperties.() -> Unit>(helpButton) { { down = helpButton } }
      ),
    )
}

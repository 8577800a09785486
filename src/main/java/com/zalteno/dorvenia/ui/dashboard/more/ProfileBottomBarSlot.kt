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

/**
 * Lets this bar be passed anywhere a composable lambda taking no arguments is expected.
 */
private class ProfileBottomBarSlot(
  private val bottomBar: FocusRequester,
  private val helpButton: FocusRequester,
  private val bottomNavigationActions: BottomNavigationActions,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The bar takes focus from the bottomBar requester, and pressing down moves focus to
    // helpButton. The focus lambda is remembered per helpButton, so it is rebuilt only when that
    // requester changes.
    SocBottomBar(
      items = BottomNavigationItems.More,
      actions = bottomNavigationActions,
      modifier = Modifier.focusRequester(bottomBar),
      focusProperties = Modifier.focusProperties(
        remember<FocusProperties.() -> Unit>(helpButton) { { down = helpButton } }
      ),
    )
  }
}

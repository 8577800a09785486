/*
 * Turns the profile body into a composable that takes PaddingValues, so a host can pass its insets
 * in. When invoked, it draws a padded Surface around ProfileContent, which is tied to the
 * mainContent focus requester and given bottomBar as its next focus target.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

private class ProfileSurfaceSlot(
  private val modifier: Modifier,
  private val mainContent: FocusRequester,
  private val profileState: ProfileState,
  private val profileActions: ProfileActions,
  private val bottomBar: FocusRequester,
  private val mdlEnabled: Boolean,
  private val hasAllFeatures: Boolean,
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    Surface(modifier = Modifier.padding(paddingValues)) {
      // The incoming modifier is not applied to the Surface; it goes to ProfileContent with
      // mainContent's focus requester added.
      ProfileContent(
        profileState = profileState,
        profileActions = profileActions,
        paddingValues = paddingValues,
        nextFocus = bottomBar,
        mdlEnabled = mdlEnabled,
        hasAllFeatures = hasAllFeatures,
        modifier = modifier.focusRequester(mainContent),
      )
    }
  }
}

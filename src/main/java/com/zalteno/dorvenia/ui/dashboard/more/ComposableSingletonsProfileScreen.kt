/*
 * Keeps the profile screen's composable lambdas as fields of one object, so each lambda is built
 * once and the same instance is passed on every recomposition. Two take a RowScope receiver and
 * draw text; thirteen each draw one icon. The rest build on each other: lambda17 uses lambda16 as
 * an empty slot, lambda19 hosts lambda18, and lambda20 renders the whole profile screen with fixed
 * sample values.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.icons.AccessibilityIcon
import com.zalteno.dorvenia.ui.core.icons.AdaIcon
import com.zalteno.dorvenia.ui.core.icons.ChangePasswordIcon
import com.zalteno.dorvenia.ui.core.icons.CustomerSupportRequestsIcon
import com.zalteno.dorvenia.ui.core.icons.DeleteUserAccountIcon
import com.zalteno.dorvenia.ui.core.icons.FaqMoreIcon
import com.zalteno.dorvenia.ui.core.icons.FavoritesIcon
import com.zalteno.dorvenia.ui.core.icons.LogoutIcon
import com.zalteno.dorvenia.ui.core.icons.ManagePassCodeIcon
import com.zalteno.dorvenia.ui.core.icons.NotificationSettingsIcon
import com.zalteno.dorvenia.ui.core.icons.PartnerProgramIcon
import com.zalteno.dorvenia.ui.core.icons.PaymentIcon
import com.zalteno.dorvenia.ui.core.icons.ShareHistoryIcon
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.theme.typography
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState

// Shared composable lambdas used by the profile screen and its preview.
object ComposableSingletonsProfileScreen {
  /**
   * Underlined, start-aligned bodySmall text from the learn_more string; the RowScope receiver
   * lets it be passed straight to a slot that lays out its content in a row.
   */
  internal val lambda1: @Composable (RowScope.() -> Unit) = {
      Text(
          text = stringResource(R.string.learn_more),
          style = typography.bodySmall,
          textDecoration = TextDecoration.Underline,
          textAlign = TextAlign.Start
      )
  }

  /**
   * This and each lambda through lambda14 only call one icon with its default arguments, giving
   * callers a fixed slot value instead of a new lambda.
   */
  internal val lambda2: @Composable () -> Unit = { ChangePasswordIcon() }

  internal val lambda3: @Composable () -> Unit = { PaymentIcon() }

  internal val lambda4: @Composable () -> Unit = { NotificationSettingsIcon() }

  internal val lambda5: @Composable () -> Unit = { ShareHistoryIcon() }

  internal val lambda6: @Composable () -> Unit = { FavoritesIcon() }

  internal val lambda7: @Composable () -> Unit = { FaqMoreIcon() }

  internal val lambda8: @Composable () -> Unit = { AccessibilityIcon() }

  internal val lambda9: @Composable () -> Unit = { CustomerSupportRequestsIcon() }

  internal val lambda10: @Composable () -> Unit = { AdaIcon() }

  internal val lambda11: @Composable () -> Unit = { PartnerProgramIcon() }

  internal val lambda12: @Composable () -> Unit = { ManagePassCodeIcon() }

  internal val lambda13: @Composable () -> Unit = { LogoutIcon() }

  internal val lambda14: @Composable () -> Unit = { DeleteUserAccountIcon() }

  /**
   * Uses the default text style, unlike lambda1, which sets typography and an underline itself.
   */
  internal val lambda15: @Composable (RowScope.() -> Unit) = {
      Text(text = stringResource(R.string.privacy_policy))
  }

  /**
   * Emits nothing; lambda17 passes it as an empty content slot.
   */
  internal val lambda16: @Composable () -> Unit = {}

  /**
   * A card with a no-op click handler and the change_password label; lambda16 fills its composable
   * slot, so nothing extra is drawn there.
   */
  internal val lambda17: @Composable () -> Unit = {
      ClickableCard({}, R.string.change_password, lambda16)
  }

  internal val lambda18: @Composable () -> Unit = { MdlToggle(false) }

  /**
   * Surface supplies a container and content color, so the toggle, shown in its false state, is
   * drawn as on a themed background.
   */
  internal val lambda19: @Composable () -> Unit = { Surface(content = lambda18) }

  /**
   * Sets the first three ProfileState flags false and the last three true, with default actions,
   * five no-op navigation callbacks, a default dialog state, true, and a no-op final callback.
   */
  internal val lambda20: @Composable () -> Unit = {
      ProfileScreen(
          ProfileState(
              false, false, false, true, true, true
          ),
          ProfileActions(),
          BottomNavigationActions(
              {}, {},
              {}, {}, {}
          ),
          CreateAccountDialogState(), true,
          {}
      )
  }
}

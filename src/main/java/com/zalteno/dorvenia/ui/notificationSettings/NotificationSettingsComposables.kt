/*
 * Holds composable lambda instances, one each for the top bar title, the save button text and the
 * preview content, so each is created once and reused.
 */
package com.zalteno.dorvenia.ui.notificationSettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts view each ComposableLambda as the plain function type matching its content's arity.
 */
@Suppress("UNCHECKED_CAST")
public object NotificationSettingsComposables {
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-946033578, false, TopBarTitleLambda.content) as Function2<Composer, Int, Unit>

  /**
   * Function3 because the save text runs with a RowScope receiver ahead of the Composer and Int
   * parameters.
   */
  internal val `lambda-2`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-869821696, false, SaveTextLambda.content) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda-3`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1133227402, false, NotificationSettingsPreviewLambda.content) as Function2<Composer, Int, Unit>
}

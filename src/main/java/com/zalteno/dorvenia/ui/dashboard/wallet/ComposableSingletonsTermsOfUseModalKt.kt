/*
 * Stores one composable lambda that renders the terms of use content.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composable

object ComposableSingletonsTermsOfUseModalKt {
  internal var lambda_1: @Composable () -> Unit = @Composable {
      TermsOfUseContent()
  }
}

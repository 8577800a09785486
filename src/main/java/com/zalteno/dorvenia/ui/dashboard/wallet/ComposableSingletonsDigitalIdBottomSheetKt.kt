/*
 * Stores two composable lambdas: the digital ID sheet content with an empty trailing callback, and
 * the terms of use.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composable

object ComposableSingletonsDigitalIdBottomSheetKt {
  internal var lambda_1: @Composable () -> Unit = @Composable {
      DigitalIdBottomSheetContent {
      }
  }

  internal var lambda_2: @Composable () -> Unit = @Composable {
      TermsOfUse()
  }
}

/*
 * Stores one composable lambda that draws the fingerprint icon with its default arguments.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.ui.core.icons.FingerPrintIcon

object ComposableSingletonsBiometricEnrollmentDialogKt {
  internal var lambda_1: @Composable () -> Unit = @Composable {
      FingerPrintIcon()
  }
}

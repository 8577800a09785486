/*
 * Stores three composable lambdas: a default sheet drag handle, the verifier sheet content with an
 * empty callback, and a surface that wraps the second lambda.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsVerifierBottomSheetKt {
  internal var lambda_1: @Composable () -> Unit = @Composable {
      BottomSheetDefaults.DragHandle()
  }

  internal var lambda_2: @Composable () -> Unit = @Composable {
      VerifierBottomSheetContent({
      })
  }

  internal var lambda_3: @Composable () -> Unit = @Composable {
      // The property lambda_2 is read each time this runs, so reassigning it changes what the
      // surface shows.
      Surface(content = lambda_2)
  }
}

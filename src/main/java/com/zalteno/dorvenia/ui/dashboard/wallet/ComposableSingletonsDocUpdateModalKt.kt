/*
 * Stores one composable lambda that shows the document update sheet with its own remembered sheet
 * state, passing empty dismiss and navigation callbacks so neither action does anything.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsDocUpdateModalKt {
  internal var lambda_1: @Composable () -> Unit = @Composable {
      val sheetState = rememberModalBottomSheetState()
      DocUpdateModel(
          state = sheetState,
          onDismiss = {
          },
          navToProofDocumentScreen = {
          },
      )
  }
}

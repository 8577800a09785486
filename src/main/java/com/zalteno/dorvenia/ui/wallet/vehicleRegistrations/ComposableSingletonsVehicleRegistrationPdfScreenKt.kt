/*
 * Holds composable lambdas as fields of one object, so one instance of each serves every call.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalteno.dorvenia.R

// Shared composable lambdas for the vehicle registration PDF screen.
public object ComposableSingletonsVehicleRegistrationPdfScreenKt {
  /**
   * Takes a RowScope receiver, so it fits a row-content slot such as a button body.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text("SELECT")
  }

  /**
   * The refresh string serves as the flip icon's content description.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_flip), stringResource(R.string.refresh))
  }
}

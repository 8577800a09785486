/*
 * Holds composable lambdas as fields of one object, so each is built once and reused: a title bar,
 * a verification dialog with an empty callback, and a full screen.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions

// Shared composable lambdas for the add vehicle registration screen.
public object ComposableSingletonsAddVehicleRegistrationScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    TopAppBarTitle(R.string.add_vehicle_registration)
  }

  internal val lambda_2: @Composable () -> Unit = {
    VerificationCodeDialog({})
  }

  /**
   * Builds the screen from default actions and state plus five empty navigation callbacks, so no
   * tap leaves it.
   */
  internal val lambda_3: @Composable () -> Unit = {
    AddVehicleRegistrationScreen(
      AddVehicleRegActions(),
      AddVehicleRegState(),
      BottomNavigationActions({}, {}, {}, {}, {}),
    )
  }
}

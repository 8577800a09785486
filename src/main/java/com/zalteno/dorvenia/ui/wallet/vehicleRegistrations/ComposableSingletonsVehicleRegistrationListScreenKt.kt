package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.Vehicle
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle

// Shared composable lambdas for the vehicle registration list screen.
public object ComposableSingletonsVehicleRegistrationListScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    TopAppBarTitle(R.string.vehicle_registrations)
  }

  /**
   * Shows a single sample vehicle at index 0; both callbacks do nothing.
   */
  internal val lambda_2: @Composable () -> Unit = {
    // Sample content with a single test vehicle
    val list = listOf<Vehicle>(Vehicle(vehicleNumber = "1234567", vehicle_name = "Test vehicle"))
    val requester = FocusRequester()
    VehicleRegistrationListContent(list, 0, {}, {}, requester)
  }
}

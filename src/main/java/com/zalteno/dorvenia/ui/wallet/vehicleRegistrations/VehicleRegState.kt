/*
 * Immutable state with defaults for a vehicle list, a delete dialog and its target vehicle, a
 * loading flag and an optional snackbar message.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import com.zalteno.dorvenia.model.Vehicle

data class VehicleRegState(
    val vehicleList: List<Vehicle> = emptyList(),
    val showDeleteDialog: Boolean = false,
    val isLoading: Boolean = false,
    val deleteVehicle: Vehicle? = null,
    val snackBarMessage: String? = null,
)

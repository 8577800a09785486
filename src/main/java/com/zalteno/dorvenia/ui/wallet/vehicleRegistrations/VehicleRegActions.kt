/*
 * Groups the vehicle registration screen's callbacks into one value, each defaulting to an empty
 * lambda, so any callback left unset does nothing.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import com.zalteno.dorvenia.model.Vehicle

/**
 * Only showDeleteDialog and onVehicleClick receive a Vehicle; deleteVehicle and dismissDialog take
 * no argument.
 */
data class VehicleRegActions(
    val navBack: () -> Unit = {},
    val navToAddVehicleReg: () -> Unit = {},
    val onVehicleClick: (Vehicle) -> Unit = {},
    val onFaqClick: () -> Unit = {},
    val showDeleteDialog: (Vehicle) -> Unit = {},
    val dismissDialog: () -> Unit = {},
    val deleteVehicle: () -> Unit = {},
    val resetSnackBarMessage: () -> Unit = {},
)

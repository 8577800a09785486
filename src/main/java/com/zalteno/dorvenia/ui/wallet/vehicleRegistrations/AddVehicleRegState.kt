/*
 * Holds the screen state for adding a vehicle registration: three text inputs, two dialog flags,
 * alert and snackbar text, and a loading flag.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import com.zalteno.dorvenia.ui.login.TextFieldState

/**
 * Every field has a default, so AddVehicleRegState() builds an empty, idle form with both dialogs
 * hidden.
 */
data class AddVehicleRegState(
    val vehicleRegState: TextFieldState = TextFieldState(),
    val verificationCodeState: TextFieldState = TextFieldState(),
    val nameState: TextFieldState = TextFieldState(),
    val showDialog: Boolean = false,
    val showCodeDialog: Boolean = false,
    val alertText: String = "",
    val snackBarMessage: String? = null,
    val isLoading: Boolean = false
)

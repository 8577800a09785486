/*
 * Bundles ten UI callbacks (back, field changes, submit, info clicks, dialog dismissal, snackbar
 * message) into one value; each defaults to a no-op lambda, so callers set only those they handle.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

data class AddVehicleRegActions(
    val onBackPressed: () -> Unit = {},
    val onVehicleRegChanged: (String) -> Unit = {},
    val onVerificationCodeChanged: (String) -> Unit = {},
    val onNameChanged: (String) -> Unit = {},
    val onSubmit: () -> Unit = {},
    val onNameInfoClick: () -> Unit = {},
    val onCodeInfoClick: () -> Unit = {},
    val dismissDialog: () -> Unit = {},
    val dismissCodeDialog: () -> Unit = {},
    val updateSnackBarMessage: (String?) -> Unit = {},
)

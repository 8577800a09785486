/*
 * Bundles eight callbacks into one value so they pass as a single argument.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

/**
 * Each handler defaults to a no-op, so callers set only the ones they need; only onPdfLoadError
 * takes a String.
 */
data class VehicleRegPdfActions(
    val onRefreshClick: () -> Unit = {},
    val onFaqClick: () -> Unit = {},
    val onShareClick: () -> Unit = {},
    val navBack: () -> Unit = {},
    val resetSnackBarMessage: () -> Unit = {},
    val dismissDialog: () -> Unit = {},
    val onConfirmDialog: () -> Unit = {},
    val onPdfLoadError: (String) -> Unit = {}
)

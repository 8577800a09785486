/*
 * Holds the state as one immutable snapshot, changed through copy().
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import java.io.File

/**
 * The defaults give an empty, not-loading state with no file, snackbar or dialog message.
 */
data class VehicleRegPdfState(
    val file: File? = null,
    val isLoading: Boolean = false,
    val title: String = "",
    val snackBarMessage: String? = null,
    val dialogMsg: String? = null
)

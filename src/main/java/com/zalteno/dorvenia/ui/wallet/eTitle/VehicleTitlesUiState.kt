/*
 * Holds a screen's loading flag, its list of vehicle titles and an optional error message.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle

import com.zalteno.dorvenia.model.VehicleTitle

data class VehicleTitlesUiState(
    val isLoading: Boolean = false,
    val vehicleTitles: List<VehicleTitle> = emptyList(),
    val errorMessage: String? = null,
)

/*
 * Groups callbacks for navigation, contacting, viewing or deleting a VehicleTitle, and clearing an
 * error message.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle

import com.zalteno.dorvenia.model.VehicleTitle

/**
 * As a data class, equality compares lambda references, so freshly created lambdas yield unequal
 * instances.
 */
data class VehicleTitlesActions(
    val upAction: () -> Unit,
    val goToAddNewTitleAction: () -> Unit,
    val contactUsAction: () -> Unit,
    val viewItemClick: (VehicleTitle) -> Unit,
    val deleteItemClick: (VehicleTitle) -> Unit,
    val resetErrorMessage: () -> Unit
)

/*
 * Contract for reporting whether a vehicle download failed or succeeded.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import com.zalteno.dorvenia.model.Vehicle

interface DownloadStatus {
    fun downloadFailure(vehicle: String)
    fun downloadSuccess(vehicle: Vehicle?, position: Int)
}

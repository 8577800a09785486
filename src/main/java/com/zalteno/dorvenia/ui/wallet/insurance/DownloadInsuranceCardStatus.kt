/*
 * Callback pair for a card download: the File on success, the vehicle string on failure.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

import java.io.File

interface DownloadInsuranceCardStatus {
    fun downloadSuccess(insuranceCardFile: File)

    fun downloadFailure(vehicle: String)
}

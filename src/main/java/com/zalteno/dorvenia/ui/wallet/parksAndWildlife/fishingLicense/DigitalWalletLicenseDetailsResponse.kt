/*
 * Holds a returned HTTP status and message, a combo-license flag, a list of LicenseData entries
 * and an optional FishingLicenses value.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because licenses is nullable, code that reads this response must handle it being absent.
 */
@Parcelize
data class DigitalWalletLicenseDetailsResponse(
    val http_status: Int,
    val message: String,
    val is_combo_license: Boolean,
    val license_data: ArrayList<LicenseData>,
    val licenses: FishingLicenses?
) : Parcelable

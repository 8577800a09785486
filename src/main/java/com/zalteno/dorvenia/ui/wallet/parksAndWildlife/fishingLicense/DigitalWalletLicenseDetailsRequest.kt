/*
 * Bundles a person's date of birth, last name, identifiers, license type, platform type and app
 * version into one value that @Parcelize lets Android pass between components.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalWalletLicenseDetailsRequest(
    val date_of_birth: String,
    val last_name: String,
    val cid: String,
    val license_type: Int,
    val cin: String,
    val platform_type: Int,
    val app_version: String
) : Parcelable

/*
 * Parcelable holder that pairs an optional current valid license with the list of license
 * products.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FishingLicenses(
    val valid_license: LicenseData?,
    val products: ArrayList<LicenseData>,
) : Parcelable

/*
 * Holds a last name and cin as a Parcelable value that Android can put into a Bundle or Intent.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoredDigitalWalletLicenseDetailsRequest(
    val last_name: String, val cin: String
) : Parcelable

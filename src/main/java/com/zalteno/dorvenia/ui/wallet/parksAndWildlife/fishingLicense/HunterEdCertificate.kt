/*
 * Holds one hunter education certificate's identifiers, location and timestamps as plain strings,
 * parcelable for passing between Android components.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HunterEdCertificate(
    val hunterEducationID: String,
    val hunterEducationNumber: String,
    val hunterEducationType: String,
    val country: String,
    val state: String,
    val createModifyDateTime: String,
    val verifiedDateTime: String
) : Parcelable

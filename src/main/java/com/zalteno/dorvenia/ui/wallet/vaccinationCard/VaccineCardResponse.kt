/*
 * Holds one vaccination card result as a Parcelable, so it can be passed between Android
 * components in a Bundle.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VaccineCardResponse(
    val http_status: Int,
    val message: String = "",
    val vcard_status: Int,
    val vaccination_status: Int,
    val vaccination_text: String?,
    val shc: String?,
    val url: String?,
    val key: String?,
    val patient_id: String?
): Parcelable

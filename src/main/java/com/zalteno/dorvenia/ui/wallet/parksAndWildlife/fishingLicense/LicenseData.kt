/*
 * Carries one license order record, including buyer address, validity dates and optional education
 * certificates, as a Parcelable value whose every field may be null.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LicenseData(
    val orderNumber: String?,
    val orderDate: String?,
    val status: String?,
    val licenseYear: Int?,
    val licenseNumber: String?,
    val validFrom: String?,
    val validTo: String?,
    val productCode: String?,
    val productName: String?,
    val productCodeWeight: String?,
    val CID: String?,
    val agentID: String?,
    val residentStatus: String?,
    val ageStatus: String?,
    val price: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val zipCode: String?,
    val licenseCountry: String?,
    val residencySince: String?,
    val hunterEdCertificates: ArrayList<HunterEdCertificate>?
) : Parcelable

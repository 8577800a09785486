/*
 * Holds one license's identity, status, classification, expiry and holder details.
 */
package com.zalteno.dorvenia.model

/**
 * Only the photo, last-retrieved date and last four may be null; dates stay as unparsed strings.
 */
data class SbgLicense(
    val licenseId: String,
    val licenseStatus: String,
    val licensePhoto: String?,
    val licenseNumber: String,
    val licenseType: String,
    val licenseSubtype: String,
    val profession: String,
    val role: String,

    val expirationDate: String,
    val personName: String,
    val personId: String,
    val lastRetrievedDate: String?,
    val lastFour: String?
)

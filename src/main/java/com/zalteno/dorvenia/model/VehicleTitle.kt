/*
 * Holds one vehicle title record, with its document kept as Base64 text.
 */
package com.zalteno.dorvenia.model

data class VehicleTitle(
    val vin: String,
    val verificationCode: String,
    val vehicleName: String,
    val lastRetrievedDate: String,
    val pdfBase64: String
)

/*
 * Request payload of cin, vin, verification code, vehicle name and owner names, all required.
 */
package com.zalteno.dorvenia.model

data class EtitleAddOrUpdateRequest(
    val cin: String,
    val vin: String,
    val verificationCode: String,
    val vehicleName: String,
    val firstName: String,
    val lastName: String
)

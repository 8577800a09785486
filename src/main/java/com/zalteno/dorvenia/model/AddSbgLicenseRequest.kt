/*
 * Pairs a license number with a cin; lacking @SerializedName, Gson keys them by their Kotlin
 * names.
 */
package com.zalteno.dorvenia.model

data class AddSbgLicenseRequest(
   val licenseNumber: String,
   val cin: String
)

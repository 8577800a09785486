/*
 * Immutable value holder whose two properties are both required, non-null and without defaults.
 */
package com.zalteno.dorvenia.model.cda

data class PesticideGetStoredLicenseRequest(
    val cin: String,
    val lastName: String
)

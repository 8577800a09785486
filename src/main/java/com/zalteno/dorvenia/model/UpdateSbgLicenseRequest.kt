/*
 * Plain request holding a licenseId and a cin, both required non-null strings.
 */
package com.zalteno.dorvenia.model

data class UpdateSbgLicenseRequest(
    val licenseId: String,
    val cin: String
)

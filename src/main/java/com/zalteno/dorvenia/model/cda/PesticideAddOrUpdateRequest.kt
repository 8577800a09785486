/*
 * Immutable value holder whose four properties are all required, non-null and without defaults.
 */
package com.zalteno.dorvenia.model.cda

data class PesticideAddOrUpdateRequest(
    val cin: String,
    val applicatorId: Int,
    val lastName: String,
    val dob: String
)

/*
 * Pairs two required values, cin and applicatorId; neither has a default.
 */
package com.zalteno.dorvenia.model.cda

data class PesticideRemoveLicenseRequest (
    val cin: String,
    val applicatorId: Int
)

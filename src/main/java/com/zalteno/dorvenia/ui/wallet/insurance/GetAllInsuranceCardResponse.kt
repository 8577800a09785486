/*
 * Response wrapper holding an HTTP status code, a message and a list of InsuranceCardItem entries.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

data class GetAllInsuranceCardResponse(
    val http_status: Int,
    val message: String,
    val data: ArrayList<InsuranceCardItem>,
)

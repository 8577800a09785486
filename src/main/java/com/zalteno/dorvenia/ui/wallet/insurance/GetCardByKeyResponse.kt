/*
 * Response wrapper holding an HTTP status code, a message and a single url string.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

data class GetCardByKeyResponse(
    val http_status: Int,
    val message: String,
    val url: String,
)

/*
 * Carries a response's HTTP status, message and an untyped payload that callers must cast.
 */
package com.zalteno.dorvenia.model

data class RequestSignatureResponse(
    val http_status: Int,
    val message: String,
    val data: Any
)

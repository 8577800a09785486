/*
 * Wraps one IdDataWebKey payload with error code, description, HTTP status and message.
 */
package com.zalteno.dorvenia.model

data class IdDataWebKeyResponse(
    val errorCode: String,
    val errorDescription: String,
    val data: IdDataWebKey,
    val http_status: Int,
    val message: String
)

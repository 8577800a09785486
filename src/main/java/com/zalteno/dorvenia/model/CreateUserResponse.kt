/*
 * Immutable reply to a user-creation call: status, message and ping_user_id.
 */
package com.zalteno.dorvenia.model

data class CreateUserResponse(
    val http_status: Int,
    val message: String,
    val ping_user_id: String
)

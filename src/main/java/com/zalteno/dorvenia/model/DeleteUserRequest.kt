/*
 * Carries the cin and username sent to delete a user.
 */
package com.zalteno.dorvenia.model

data class DeleteUserRequest(
    val cin: String,
    val username: String
)

/*
 * Gson maps the capitalised keys Successful and UserMessage onto these fields.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class DeleteUserResponse(
    @SerializedName("Successful")
    val successful: Boolean,
    @SerializedName("UserMessage")
    val userMessage: String
)

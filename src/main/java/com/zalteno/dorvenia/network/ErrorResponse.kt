/*
 * Models a server error body that Gson reads from JSON.
 */
package com.zalteno.dorvenia.network

import com.google.gson.annotations.SerializedName

/**
 * Gson fills errorMessage from the JSON key "message", not from the property name.
 */
data class ErrorResponse(
    @SerializedName("message")
    val errorMessage: String
)

/*
 * Maps capitalized JSON keys to a success flag, nullable error and user messages, and a
 * VehicleTitle list read from "Response".
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class EtitleResponse(
    @SerializedName("Successful")
    val successful: Boolean,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("UserMessage")
    val userMessage: String?,
    @SerializedName("Response")
    val returnedTitles: List<VehicleTitle> = emptyList()
)

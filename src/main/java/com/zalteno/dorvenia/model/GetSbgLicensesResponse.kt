/*
 * Gson model of a response with a success flag, nullable error and user messages, and a list of
 * SbgLicense entries that defaults to empty.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class GetSbgLicensesResponse (
    @SerializedName("Successful")
    val successful: Boolean,

    @SerializedName("ErrorMessage")
    val errorMessage: String?,

    @SerializedName("UserMessage")
    val userMessage: String?,

    @SerializedName("Response")
    val returnedLicense: List<SbgLicense> = listOf()
    )

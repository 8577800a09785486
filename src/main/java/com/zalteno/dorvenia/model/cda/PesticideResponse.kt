/*
 * Reads a reply with capitalised JSON keys; the Response key becomes returnedLicense, which, like
 * both messages, may be null.
 */
package com.zalteno.dorvenia.model.cda

import com.google.gson.annotations.SerializedName

data class PesticideResponse(
    @SerializedName("Successful")
    val successful: Boolean,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("UserMessage")
    val userMessage: String?,
    @SerializedName("Response")
    val returnedLicense: PesticideLicense?
)

/*
 * Gson model for a reply that returns access, ID and refresh tokens along with an HTTP status and
 * message.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("http_status")
    val httpStatus: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("id_token")
    val idToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String
)

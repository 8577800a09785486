/*
 * Holds a token endpoint's reply, which Gson fills by mapping snake_case JSON keys onto fields;
 * status and message are required, while every token field stays null unless present.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

class AccessTokenResponse(
    @SerializedName("http_status")
    val httpStatus: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("access_token")
    var accessToken: String?=null,
    @SerializedName("token_type")
    var tokenType: String?=null,
    @SerializedName("expires_in")
    var expiresIn: String?=null,
    @SerializedName("scope")
    var scope: String?=null,
    @SerializedName("id_token")
    var idToken: String?=null,
    @SerializedName("refresh_token")
    var refreshToken: String?=null
)

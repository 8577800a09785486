/*
 * Models an OAuth authorize request whose fields Gson serializes under snake_case JSON keys.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * Only clientId has no default; for example, responseType defaults to "code" and responseMode to
 * "pi.flow".
 */
data class AuthorizeOauthRequest(
    @SerializedName("response_type")
    var responseType: String = "code",

    @SerializedName("client_id")
    var clientId: String,

    @SerializedName("scope")
    var scope: String = "openid revoke profile email",

    @SerializedName("redirect_uri")
    var redirectUri: String?= null,

    @SerializedName("response_mode")
    var responseMode: String = "pi.flow"
)

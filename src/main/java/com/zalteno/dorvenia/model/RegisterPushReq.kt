/*
 * Gson body for push-token registration that maps camelCase properties to snake_case keys; version
 * defaults to 0.0.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class RegisterPushReq(
    @SerializedName("platform_type")
    var platformType: String = "",
    @SerializedName("version")
    var version: Double = 0.0,
    @SerializedName("push_token")
    var pushToken: String = ""
)

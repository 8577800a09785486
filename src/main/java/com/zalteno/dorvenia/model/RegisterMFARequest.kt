/*
 * Gson request body for MFA registration. Because of the empty-string defaults, every key,
 * including ping_user_id, is still sent when left unset.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class RegisterMFARequest(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("ping_user_id")
    var ping_user_id: String = "",
    @SerializedName("phone")
    var phone: String = ""
)

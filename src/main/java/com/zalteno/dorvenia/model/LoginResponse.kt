/*
 * Carries a login reply read by Gson: status code, message, authorization token, age-verifier key,
 * unread count and user contact details.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * Most fields default to zero or empty, but idDataWebStatus and isEula have no default, so Kotlin
 * callers must pass both.
 */
data class LoginResponse (
    @SerializedName("http_status") val httpStatus:Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("qr_key_age_verifier") val qrKeyAgeVerifier: String = "",
    @SerializedName("authorization_token") val authToken: String = "",
    @SerializedName("unread_notification_count") val unreadNotificationCount: String = "",
    @SerializedName("user_name") val userName: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("phone_number") val phoneNumber:String = "",
    @SerializedName("id_data_web_status") val idDataWebStatus:Int,
    @SerializedName("is_eula") val isEula:Int,
)

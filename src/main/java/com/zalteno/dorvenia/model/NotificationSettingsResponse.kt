/*
 * Envelope pairing an HTTP status and message with settings found under the app_settings key, else
 * null.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingsResponse(
    @SerializedName("http_status") val httpStatus: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("app_settings") var notificationSettings: NotificationSettings? = null
)

/*
 * Maps a services list response from JSON: status, message, paging and unread counts alongside the
 * app services.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * Page and unread counts arrive as strings, not numbers.
 */
data class ServicesResponse(
    @SerializedName("http_status") var httpStatus: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("page_count") var pageCount: String = "",
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("unread_notification_count") val unreadNotificationCount: String = "",
    @SerializedName("app_services") var appServices: List<AppService>? = null
)

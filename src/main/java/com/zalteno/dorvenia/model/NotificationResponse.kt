/*
 * Wraps one page of notifications parsed by Gson, along with the HTTP status, a message, the page
 * count and the unread count.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * pageCount and unreadNotificationCount are Strings, so they must be parsed before any arithmetic,
 * and notifications may be null.
 */
data class NotificationResponse(
    @SerializedName("http_status")
    var httpStatus: Int,
    @SerializedName("message")
    var message: String?,
    @SerializedName("notifications")
    var notifications: List<Notification>? = null,
    @SerializedName("page_count")
    var pageCount: String?,
    @SerializedName("unread_notification_count")
    val unreadNotificationCount: String = "",
)

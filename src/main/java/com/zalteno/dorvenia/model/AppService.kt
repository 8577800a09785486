/*
 * Models one service record as Gson reads it from JSON, with each property bound to its snake_case
 * key by @SerializedName. Serializable lets instances go through Java object serialization, as
 * long as the SubService elements in serviceDetails are serializable too.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only serviceDetails has no default, so Kotlin generates no no-argument constructor. Gson then
 * creates instances without running the defaults, so a key missing from the JSON leaves its field
 * null or 0, even where the type is non-null.
 */
data class AppService(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("service_name")
    var serviceName: String = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("create_at")
    var createAt: String = "",

    @SerializedName("updated_at")
    var updatedAt: String = "",

    @SerializedName("time_zone_offset")
    var timeZoneOffset: String = "",

    @SerializedName("deleted_at")
    var deletedAt: String = "",

    @SerializedName("link")
    var link: String = "",

    @SerializedName("unread_notification_count")
    var unreadNotificationCount: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("service_type")
    var serviceType: String = "",

    @SerializedName("guest_link")
    var guestLink: String = "",

    @SerializedName("alert_text")
    var alertText: String = "",

    @SerializedName("color_code")
    var colorCode: String? = "",

    @SerializedName(value = "service_details")
    var serviceDetails: ArrayList<SubService>?,

    @SerializedName("view_color")
    var viewColor: String = "",

    @SerializedName("image")
    var imageUrl: String? = null,

    @SerializedName("image_alt_text")
    var imageAltText: String? = null
) : Serializable

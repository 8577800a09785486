package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * An announcement of the wallet status file. colorScheme is "primary" or "secondary"; displayTime
 * is "short", "long" or "until dismissed" (see getAnnouncementDuration); displayFrequency is the
 * number of app launches after which the same announcement shows again.
 */
@Parcelize
data class AnnouncementItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("color_scheme")
    val colorScheme: String? = null,
    @SerializedName("link_text")
    val linkText: String? = null,
    @SerializedName("link_url")
    val linkUrl: String? = null,
    @SerializedName("alert_text")
    val alertText: String? = null,
    @SerializedName("display_time")
    val displayTime: String? = null,
    @SerializedName("display_frequency")
    val displayFrequency: Int = 0,
) : Parcelable

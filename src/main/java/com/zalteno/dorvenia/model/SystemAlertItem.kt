/*
 * A system alert read from JSON and passed around as a Parcelable; its colour scheme and link
 * fields may be null.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key departure_alert_text fills alertText, which defaults to an empty string when Kotlin
 * code builds the item without it.
 */
@Parcelize
data class SystemAlertItem(
    val id: Int,
    val name: String,
    val description: String,

    @SerializedName("color_scheme")
    val colorScheme: String?,

    @SerializedName("link_text")
    val linkText: String?,

    @SerializedName("link_url")
    val linkUrl: String?,

    @SerializedName("departure_alert_text")
    val alertText: String = "",
) : Parcelable

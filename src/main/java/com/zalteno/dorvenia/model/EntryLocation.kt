/*
 * Parcelable coordinate pair mapped from JSON "lat" and "lon" as Floats, either of which may be
 * null.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EntryLocation(
    @SerializedName("lat")
    var lat: Float? = null,

    @SerializedName("lon")
    var lon: Float? = null,
) : Parcelable

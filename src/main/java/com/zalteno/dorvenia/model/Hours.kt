/*
 * Parcelable holder for regular hours text, special hours text and a special link, with Parcel
 * code generated by Parcelize.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable and default to null.
 */
@Parcelize
data class Hours(
    @SerializedName("regular")
    var regular: String?=null,
    @SerializedName("special")
    var special: String?=null,
    @SerializedName("specialLink")
    var specialLink: String?=null
) : Parcelable

/*
 * Parcelable pagination metadata read from JSON by Gson.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Fields default to null, so a missing key differs from a zero value.
 */
@Parcelize
data class Page(@SerializedName("size") var size: Int? = null,
                @SerializedName("totalElements") var totalElements: Int? = null,
                @SerializedName("totalPages") var totalPages: Int? = null,
                @SerializedName("number") var number: Int? = null) : Parcelable

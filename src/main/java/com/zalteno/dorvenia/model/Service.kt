/*
 * Carries a service type and its target strings, mapped from JSON keys and parcelable.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
    @SerializedName("type") var type: String? = null,
    @SerializedName("target") var target: List<String>? = null,
) : Parcelable

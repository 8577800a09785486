/*
 * Holds one record that Gson maps by the SerializedName keys; every field is nullable and defaults
 * to null, so keys missing from the JSON stay null.
 */
package com.zalteno.dorvenia.model.cda

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Android Bundles.
 */
@Parcelize
data class Cec(
    @SerializedName("licenseType") var licenseType: String? = null,
    @SerializedName("categoryCode") var categoryCode: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("coreCreditInd") var coreCreditInd: Boolean? = null,
    @SerializedName("cecNeeded") var cecNeeded: String? = null,
    @SerializedName("workshopCredits") var workshopCredits: Int? = null,
    @SerializedName("cecRemaining") var cecRemaining: Int? = null
) : Parcelable

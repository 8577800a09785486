/*
 * Holds one license's class code, endorsements, restrictions, prior type and status as nullable
 * strings, which Gson reads from capitalized JSON keys.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be put in an Intent or Bundle.
 */
@Parcelize
class License(
        @SerializedName("LicenseClassCode") var licenseClassCode: String? = null,
        @SerializedName("Endorsements") var endorsements: String? = null,
        @SerializedName("Restrictions") var restrictions: String? = null,
        @SerializedName("TextRestriction") var textRestriction: String? = null,
        @SerializedName("PriorType") var priorType: String? = null,
        @SerializedName("LicenseStatus") var licenseStatus: String? = null
) : Parcelable

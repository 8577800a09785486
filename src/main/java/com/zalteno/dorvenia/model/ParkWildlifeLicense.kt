/*
 * Parcelable license status, type and id read from JSON.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Without defaults Gson skips the constructor, so absent keys leave fields at 0.
 */
@Parcelize
data class ParkWildlifeLicense(@SerializedName("pw_license_status") var pwLicenseStatus: Int,
                               @SerializedName("pw_license_type") var pwLicenseType: Int,
                               @SerializedName("pw_license_id") var pwLicenseId: Int) : Parcelable

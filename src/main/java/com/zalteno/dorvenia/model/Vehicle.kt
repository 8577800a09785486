/*
 * Holds vehicle fields that Gson reads from snake_case JSON keys, and can be passed between
 * Android components as a Parcelable.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties; all of them are nullable
 * Strings defaulting to null, so missing JSON keys stay null.
 */
@Parcelize
data class Vehicle (

    @SerializedName("id")                   var id                  : String? = null,
    @SerializedName("vehicle_number")       var vehicleNumber       : String? = null,
    @SerializedName("qr_code_key")          var qrCodeKey           : String? = null,
    @SerializedName("is_insurance_card")    var isInsuranceCard     : String? = null,
    @SerializedName("vr_image")             var vrImage             : String? = null,
    @SerializedName("vehicle_name")         var vehicle_name        : String? = null,
    @SerializedName("verification_code")    var verificationCode    : String? = null,
    @SerializedName("vr_key_id")            var vrKeyId             : String? = null

) : Parcelable

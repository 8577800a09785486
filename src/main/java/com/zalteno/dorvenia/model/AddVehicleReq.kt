/*
 * Carries a vehicle's plate, last eight VIN characters, verification code and name under
 * PascalCase JSON keys; all default to null, and @Parcelize generates its parcel code.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddVehicleReq(
    @SerializedName("PlateNumber")
    var plateNumber: String?=null,
    @SerializedName("Last8VIN")
    var last8Vin: String?=null,
    @SerializedName("VerificationCode")
    var verificationCode: String?=null,
    @SerializedName("VehicleName")
    var vehicleName: String?=null

) : Parcelable

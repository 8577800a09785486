/*
 * Carries a Gson-parsed reply: status code, message and a vehicle list, which is null when absent.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleResponse(
    @SerializedName("http_status")
    var httpStatus: Int,

    @SerializedName("message")
    var message: String,

    @SerializedName("vehicle_list")
    var vehicleList: List<Vehicle>? = null
): Parcelable

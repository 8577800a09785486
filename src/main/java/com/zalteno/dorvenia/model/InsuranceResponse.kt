/*
 * Models a server reply with an HTTP status and message, plus insurance card and vehicle lists
 * that stay null unless the reply sets them.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceResponse(

    @SerializedName("http_status")
    var httpStatus: Int,

    @SerializedName("message")
    var message: String,

    @SerializedName("insurance_card_list")
    var insuranceCardList: List<Insurance>? = null,

    @SerializedName("vehicle_list")
    var vehicleList: List<Vehicle>? = null,

    ) : Parcelable

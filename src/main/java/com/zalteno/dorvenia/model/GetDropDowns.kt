/*
 * Gson model for dropdown data: a status code, a message, and optional lists of DataDetails,
 * County and UnitType entries.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable and defaults to null, so callers must check it before iterating.
 */
data class GetDropDowns(
    @SerializedName("http_status")
    var httpStatus: Int? =0,
    @SerializedName("message")
    var message: String? ="",
    @SerializedName("race")
    var raceList: List<DataDetails>?=null,
    @SerializedName("eye_color")
    var eyeColorList: List<DataDetails>?=null,
    @SerializedName("hair_color")
    var hairColorList: List<DataDetails>? =null,

    @SerializedName("county")
    var countylist: List<County>? =null,
    @SerializedName("unit_type")
    var unitTypeList: List<UnitType>? =null
)

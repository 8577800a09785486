/*
 * Pairs plate number and verification code with an is_truncate integer, under Gson's mix of
 * PascalCase and snake_case JSON keys.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class VehicleInfo (

    @SerializedName("PlateNumber")      var plateNumber         : String,
    @SerializedName("VerificationCode") var verificationCode    : String,
    @SerializedName("is_truncate")      var isTruncate          : Int,

)

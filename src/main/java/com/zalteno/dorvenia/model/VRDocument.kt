/*
 * Holds the status code, message, vr_pdf_url and vr_pdf_key strings that Gson reads from JSON.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class VRDocument (

    @SerializedName("http_status") var httpStatus : Int,
    @SerializedName("vr_pdf_url") var vr_pdf_url : String,
    @SerializedName("vr_pdf_key") var vr_pdf_key : String,
    @SerializedName("message"   ) var message    : String

)

/*
 * Holds the JSON body of a digital ID reply, with Gson mapping each field through its
 * @SerializedName key, and is Parcelable so it can be passed in an Intent or Bundle.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle keys that are missing from the JSON.
 */
@Parcelize
class DigitalIdResponse(
    @SerializedName("http_status")
    var httpStatus: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("micro_security_color")
    var microSecurityColor: String? = null ,

    @SerializedName("real_id_star")
    var real_id_star: Int? = null ,
    @SerializedName("digital_id_disclaimer")
    var digital_id_disclaimer: Int? = null ,
    @SerializedName("Details")
    var details: Details? = null,
    @SerializedName("Claims")
    var claims: String? = null,
    @SerializedName("id_doc_update_flag")
    var idDocUpdateFlag: Boolean? = false
) : Parcelable

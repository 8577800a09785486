/*
 * Gson model of a user image reply that maps each JSON key named in SerializedName to a nullable,
 * mutable property, made Parcelable for passing between Android components.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so Details must also be a type
 * Parcelize can write.
 */
@Parcelize
class UserImageResponse(
    @SerializedName("http_status") var httpStatus: Int?=null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("Last4SSN") var last4SSN: String?=null,
    @SerializedName("message") var message: String?=null,
    @SerializedName("micro_security_color") var microSecurityColor: String?=null,
    @SerializedName("real_id_star") var real_id_star: Int? = null,
    @SerializedName("digital_id_disclaimer") var digital_id_disclaimer: Int?=null,
    @SerializedName("details") var details: Details? = null

) : Parcelable

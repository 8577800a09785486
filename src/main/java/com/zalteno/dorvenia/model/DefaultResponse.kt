/*
 * Holds a server reply that Gson fills from JSON keys named by SerializedName; username and email
 * have no annotation, so their keys are their property names. Every parameter has a default, so
 * Kotlin emits a no-argument constructor and keys missing from the JSON keep their defaults, such
 * as finishedAccount staying true.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be put into a Bundle or Intent
 * whole.
 */
@Parcelize
data class DefaultResponse(
    @SerializedName("http_status")
    val httpStatus: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("id_data_web_status")
    val idDataWebStatus: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("st")
    val statusID: String = "",
    @SerializedName("ping_user_id")
    val pingUserId: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = "",
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("finished_account")
    val finishedAccount: Boolean = true,
    @SerializedName("MFA_device")
    val mfaDevice: String? = null,
    @SerializedName("MFA_device_value")
    val mfaDeviceValue: String? = null,
    val username: String? = null,
    val email: String? = null,
    @SerializedName("required_fields")
    val requiredFields: List<String>? = emptyList(),
    @SerializedName("otp_required")
    val otpRequired: Boolean? = false
) : Parcelable

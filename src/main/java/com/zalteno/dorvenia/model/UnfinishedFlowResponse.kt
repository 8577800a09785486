/*
 * Gson-mapped reply describing an unfinished flow: MFA device details, contact fields, required
 * fields and whether an OTP is needed. Since every parameter has a default, absent JSON keys keep
 * those defaults.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class UnfinishedFlowResponse(

    @SerializedName("ping_user_id")
    val pingUserId: String = "",

    @SerializedName("MFA_device")
    val mfaDevice: String? = null,

    @SerializedName("MFA_device_value")
    val mfaDeviceValue: String? = null,

    val username: String? = null,

    val email: String? = null,

    val cellNumber: String? = null,

    @SerializedName("required_fields")
    val requiredFields: List<String>? = emptyList(),

    @SerializedName("otp_required")
    val otpRequired: Boolean? = false
)

/*
 * Holds the registration request that Gson turns into JSON and that Android passes between
 * components as a Parcelable generated by the Parcelize plugin. Every property is a var, so it can
 * be changed after construction.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only userDetails lacks a default and must be passed at construction. The last five properties
 * carry no SerializedName, so Gson uses their Kotlin names as JSON keys. ssn defaults to an empty
 * string rather than null.
 */
@Parcelize
data class RegisterReq(
    @SerializedName("email")
    var email: String = "",
    @SerializedName("cell_number")
    var cellNumber: String = "",
    @SerializedName("country_code")
    var countryCode: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("ssn")
    var ssn: String? = "",
    @SerializedName("document_type")
    var documentType: String? = null,
    @SerializedName("document_number")
    var documentCode: String? = null,
    @SerializedName("user_name")
    var username: String = "",
    @SerializedName("user_information")
    var userDetails: UserDetails,
    @SerializedName("mfa_enabled")
    var mfaEnabled: Boolean? = null,
    @SerializedName("otp")
    var otp: Int = 0,
    @SerializedName("finished_account")
    var finishedAccount: Boolean? = null,
    @SerializedName("ping_user_id")
    var pingUserId: String? = null,
    var termsAccepted: Boolean? = null,
    var termsVersion: Int? = null,
    var isUpdate: Boolean? = null,
    var flashGw: String? = null,
    var isEmailRequired: Boolean? = null,
) : Parcelable

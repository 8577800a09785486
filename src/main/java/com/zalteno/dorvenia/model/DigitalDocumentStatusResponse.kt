/*
 * Holds one JSON status response, which Gson fills by matching each SerializedName key, and is
 * Parcelable so the whole object can be passed through an Intent or Bundle.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalDocumentStatusResponse(
    @SerializedName("http_status") val httpStatus: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("dl_expire_date") val dlExpireDate: String = "",
    @SerializedName("vr_expire_plate") val vrExpirePlate: String = "",
    @SerializedName("id_data_web_status") val idDataWebStatus: Int? = -1,
    @SerializedName("dl_revoke_status") val dlRevokeStatus: String = "",
    @SerializedName("vehicle_registration_count") val vehicleRegistrationCount: Int? = 0,
    @SerializedName("insurance_card_count") val insuranceCardCount: Int? = 0,
    @SerializedName("is_vehicle_registration_down") val is_vehicle_registration_down: Int? = null,
    @SerializedName("is_vehicle_registration_down_message") val is_vehicle_registration_down_message: String? = null,
    @SerializedName("user_data") val userData: UserPersonalData? = null,
    @SerializedName("patient_id") var patientId: String? = null,
    @SerializedName("vaccine_info") val vaccineInfo: ArrayList<String>? = null,
    @SerializedName("fbk_ak") val fbk_ak: String = ""
) : Parcelable

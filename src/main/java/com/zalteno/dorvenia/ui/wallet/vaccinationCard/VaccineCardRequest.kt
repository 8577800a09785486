package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Looks up the vaccination record for the SMART Health Card QR. Every field defaults to "", so a
 * stored copy read back with Gson has no null field.
 * Parcelable because the record screen passes it on in an Intent extra.
 */
@Parcelize
data class VaccineCardRequest(
    @SerializedName("cin") val cin: String = "",
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("middle_initial") val middleInitial: String = "",
    @SerializedName("birth_date") val birthDate: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("patient_id") val patientId: String = "",
    @SerializedName("test_type") val testType: String = "",
) : Parcelable

package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import com.google.gson.annotations.SerializedName

/**
 * Asks for the vaccination card PDF. address is the one-line residence address. Every field
 * defaults to "".
 */
data class VaccineCardPDFRequest(
    @SerializedName("cin") val cin: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("middle_initial") val middleInitial: String = "",
    @SerializedName("birth_date") val birthDate: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("patient_id") val patientId: String = "",
    @SerializedName("address") val address: String = "",
)

/*
 * Immutable record of a user's contact, identity-document and vehicle details that Gson reads from
 * JSON and Parcelize passes between Android components.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties without SerializedName use their Kotlin names as JSON keys under Gson's default
 * naming, so renaming one changes the expected JSON.
 */
@Parcelize
data class UserPersonalData(
          val last4: String? = null,
          val email: String,
          val mobileNumber: String,
          val county: String,
          val location: String,
          @SerializedName("cin") val cin: String,
          @SerializedName("id_proof_status") val idProofStatus: Boolean = false,
          @SerializedName("document_number") val documentNumber: String? = null,
          @SerializedName("document_code") val documentCode: String? = null,
          val vehiclePlateNumber: String,
          val insuranceCard: String,
          @SerializedName("LastName") val lastName: String,
          val vehicleRegistration: String
) : Parcelable

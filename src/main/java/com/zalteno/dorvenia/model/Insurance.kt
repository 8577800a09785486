/*
 * Holds one insurance record as Gson maps it from snake_case JSON keys, and is Parcelable, so it
 * can be passed between Android components.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to an empty string or false; the four nullable String fields can also hold
 * null.
 */
@Parcelize
data class Insurance(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("vehicle_number")
    var vehicleNumber: String? = "",

    @SerializedName("s3_key_id")
    var s3KeyId: String? = "",

    @SerializedName("signed_url")
    var signedUrl: String? = "",

    @SerializedName("insurance_card_id")
    var insuranceCardId: String? = "",

    @SerializedName("downloaded")
    var isDownloaded: Boolean = false,

    @SerializedName("is_insurance_card")
    var isInsuranceCard: Boolean = false,

    @SerializedName("created_at")
    var createdAt: String = "",

    @SerializedName("vehicle_name")
    var vehicleName: String = ""

) : Parcelable

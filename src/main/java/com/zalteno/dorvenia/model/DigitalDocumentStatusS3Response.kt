/*
 * Carries a server's status reply, with an HTTP code, a message and one integer status per
 * document kind, plus optional schedule and announcement lists. Gson maps each JSON key named in
 * @SerializedName onto its property. Parcelable lets the object be handed between Android
 * components. When the object is built in Kotlin without an argument, integer statuses default to
 * -1 and nullable fields to null.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalDocumentStatusS3Response(
    @SerializedName(value = "http_status")
    val httpStatus: Int = 0,
    @SerializedName(value = "message")
    val message: String = "",
    @SerializedName(value = "digital_id_status")
    val digitalIdStatus: Int = -1,
    @SerializedName(value = "vehicle_registration_status")
    val vehicleRegistrationStatus: Int = -1,
    @SerializedName(value = "digital_id_disclaimer")
    val digitalIdDisclaimer: Int? = null,
    @SerializedName(value = "real_id_star")
    val realIdStar: Int? = null,
    @SerializedName(value = "insurance_card")
    val insuranceCard: Int = -1,
    @SerializedName(value = "merchant")
    val merchant: Int = -1,
    @SerializedName(value = "merchant_alpha")
    val merchantAlpha: Int? = -1,
    @SerializedName(value = "park_wildlife_license")
    val parkWildlifeLicense: ParkWildlifeLicense? = null,
    @SerializedName(value = "e_document_status")
    val eDocumentStatus: Int = -1,
    @SerializedName(value = "vaccine_card_status")
    val vaccineCardStatus: Int = -1,
    @SerializedName(value = "sbg_license_status")
    val sbgLicenseStatus: Int = -1,
    @SerializedName(value = "e_title_status")
    val eTitleStatus: Int = -1,
    @SerializedName(value = "schedule_data")
    var scheduleData: ArrayList<ScheduleItem>? = null,
    @SerializedName(value = "announcement_data")
    val announcementData: ArrayList<AnnouncementItem>? = null,
    @SerializedName(value = "cda_status")
    val cdaStatus: Int = -1,
    @SerializedName(value = "cde_status")
    val cdeStatus: Int = -1,
    @SerializedName(value = "mdl_wallet_status")
    val mdlWalletStatus : Int = -1
) : Parcelable

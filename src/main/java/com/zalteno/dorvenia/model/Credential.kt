/*
 * Carries one credential's licence and card details as nullable strings and booleans. Gson fills
 * it from PascalCase JSON keys, and @Parcelize lets it pass between Android components.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON stays null. Each Boolean
 * therefore has three states: true, false or unknown. Dates stay unparsed strings, and because
 * this is not a data class, equality is by reference.
 */
@Parcelize
class Credential(
    @SerializedName("LicenseCategory") var licenseCategory: String? = null,
    @SerializedName("CardType")        var cardType: String? = null,
    @SerializedName("IssueDate")       var issueDate: String? = null,
    @SerializedName("ExpireDate")      var expireDate: String? = null,
    @SerializedName("MilitaryCode")    var militaryCode: String? = null,
    @SerializedName("RealId")          var realId: Boolean? = null,
    @SerializedName("OrganDonor")      var organDonor: Boolean? = null,
    @SerializedName("DocumentDiscriminator") var documentDiscriminator: String? = null,
    @SerializedName("DisabilitySymbol")var disabilitySymbol: Boolean? = null,
    @SerializedName("NonDomiciled")    var nonDomiciled: Boolean? = null
) : Parcelable

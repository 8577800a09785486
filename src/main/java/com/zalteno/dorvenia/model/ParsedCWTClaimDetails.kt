/*
 * Holds the personal details carried in ParsedCWTClaims.details, readable by both Gson and
 * kotlinx.serialization. Every field is nullable and defaults to null, so a missing key leaves its
 * field unset.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only dob is renamed: both libraries map the JSON key dateOfBirth onto it, while the other
 * property names already match their keys.
 */
@Serializable
class ParsedCWTClaimDetails (
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("middleName")
    var middleName: String? = null,
    @SerializedName("dateOfBirth")
    @SerialName(value = "dateOfBirth") var dob: String? = null,
    @SerializedName("documentDiscriminator")
    var documentDiscriminator: String? = null,
    @SerializedName("cin")
    var cin: String? = null
)

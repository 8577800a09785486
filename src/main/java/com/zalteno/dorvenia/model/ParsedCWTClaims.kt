/*
 * Models the top-level claim set, with personal fields nested in details. For both Gson and
 * kotlinx.serialization, the short keys iss, sub, aud, exp and nonce map onto longer property
 * names.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any claim absent from the input stays null.
 */
@Serializable
class ParsedCWTClaims (
    @SerializedName("iss")
    @SerialName(value = "iss") var issuer: String? = null,
    @SerializedName("sub")
    @SerialName(value = "sub") var subject: String? = null,
    @SerializedName("aud")
    @SerialName(value = "aud") var audience: List<String>? = null,
    @SerializedName("exp")
    @SerialName(value = "exp") var expiration: Int? = null,
    @SerializedName("nonce")
    @SerialName(value = "nonce") var nonce: String? = null,
    @SerializedName("details")
    @SerialName(value = "details") var details: ParsedCWTClaimDetails? = null
)

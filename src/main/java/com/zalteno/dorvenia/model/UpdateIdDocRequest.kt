package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * Gson omits null fields by default, and documentCode is sent as document_number.
 */
data class UpdateIdDocRequest(
    // Lahko je null
    @SerializedName("last4ssn")
    val last4Ssn: String? = null,

    // Lahko je null
    @SerializedName("document_type")
    val documentType: String? = null,

    // Lahko je null
    @SerializedName("document_number")
    val documentCode: String? = null
)

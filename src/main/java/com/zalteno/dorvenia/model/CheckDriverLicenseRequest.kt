/*
 * Request body pairing a CIN with the ssn property, which Gson reads and writes under the Last4SSN
 * key.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class CheckDriverLicenseRequest(
        @SerializedName("CIN")
        val cin: String,
        @SerializedName("Last4SSN")
        val ssn: String
)

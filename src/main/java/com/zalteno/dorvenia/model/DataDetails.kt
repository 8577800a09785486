/*
 * JSON "value" fills shortCode and "description" fills description; both default to empty strings.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class DataDetails(
    @SerializedName("value")
    var shortCode: String? = "",
    @SerializedName("description")
    var description: String? = ""
)

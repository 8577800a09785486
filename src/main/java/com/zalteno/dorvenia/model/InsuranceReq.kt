/*
 * Request body carrying a single id, which Gson writes under the key "id".
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class InsuranceReq(
    @SerializedName("id")
    var id: String,

    )

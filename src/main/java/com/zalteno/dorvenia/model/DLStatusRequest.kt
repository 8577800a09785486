package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

//with last4snn optional
data class DLStatusRequest(
    @SerializedName("CIN") val cin: String,
    @SerializedName("Last4SSN") val last4SSN: String? = null
)

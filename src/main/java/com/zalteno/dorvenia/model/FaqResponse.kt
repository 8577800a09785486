package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * The FAQ lists; no screen reads the entries themselves, so they stay as Gson parsed them.
 */
data class FaqResponse(
    @SerializedName("http_status")
    val httpStatus: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: List<Any>? = null
)

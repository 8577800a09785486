/*
 * Gson-decoded reply carrying an HTTP status, messages, score, decision and integer status and
 * capture flags; the last three fields are mutable, nullable and default to null.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class VerifyIdDataWebImageResponse(
    @SerializedName("http_status")
    val httpStatus: Int,

    @SerializedName("message")
    val message: String,

    val message_no_retry: String,
    val score: String,
    val decision: String,

    @SerializedName("id_data_web_status")
    val idDataWebStatus: Int,

    @SerializedName("capture_govid")
    val captureGovId: Int,

    @SerializedName("api_key")
    var apiKey: String? = null,

    @SerializedName("fbk_ak")
    var ak: String? = null,

    var asi: String? = null
)

/*
 * Carries an error report for Gson serialization; all five fields are required non-null strings
 * with no defaults.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class ReportErrorModel(
    @SerializedName("user_name")
    var userName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("model")
    var model: String,
    @SerializedName("message")
    var message: String,
)

/*
 * Request body that pairs a cin value with an email, mapped to JSON by Gson.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class ForgotUserNameRequest(
    @SerializedName("cin")
    val  cin:String,
    @SerializedName("email")
    val email:String
)

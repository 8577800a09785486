/*
 * Gson-mapped reply with a status string read from the http_status key, plus a message.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class UpdateIdDocResponse(

    @SerializedName("http_status")
    val httpStatus: String,

    val message: String
)

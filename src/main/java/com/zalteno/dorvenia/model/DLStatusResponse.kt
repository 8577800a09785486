/*
 * Gson fills this status response from JSON; the key RegenerateID sets regenerateID.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class DLStatusResponse(
    val http_status: Int,
    val message: String,
    val url:String,
    val key:String,
    @SerializedName("RegenerateID")
    val regenerateID:Boolean
)

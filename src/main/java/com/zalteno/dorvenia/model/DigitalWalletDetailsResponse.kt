/*
 * Wraps a licence list reply; Gson fills the list from the JSON key digital_licences.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class DigitalWalletDetailsResponse(
    val http_status: Int,
    val message: String,
    @SerializedName("digital_licences")
    val digitalWalletDetailsList: ArrayList<DigitalWalletDetails>
) {

}

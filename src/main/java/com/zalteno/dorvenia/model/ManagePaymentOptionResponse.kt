/*
 * Reply with status, message and a payment management URL; only the URL is var, so it can be
 * reassigned.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class ManagePaymentOptionResponse (
    @SerializedName("http_status") val httpStatus: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("payment_management_url") var paymentManagementUrl: String = ""
)

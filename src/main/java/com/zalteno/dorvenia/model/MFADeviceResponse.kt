/*
 * Reply with a status code, an optional message and a nullable Device list.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class MFADeviceResponse(
    @SerializedName("http_status") val httpStatus:Int,
    @SerializedName("message") val message: String?,
    @SerializedName("device_list") val deviceList: List<Device>?
)

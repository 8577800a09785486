/*
 * Holds a version-check reply for Gson, with HTTP status, message, version entries and optional
 * system alerts, each bound to its JSON key.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("http_status")
    val httpStatus: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("version_data")
    val versionData: ArrayList<VersionItem>,
    @SerializedName("system_alert_data")
    val systemAlertData: List<SystemAlertItem>? = null
)

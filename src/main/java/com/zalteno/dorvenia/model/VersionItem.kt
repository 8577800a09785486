/*
 * Gson model pairing an integer app type and app version with an integer mobile OS code.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class VersionItem(

    @SerializedName("app_type")
    val appType: Int,

    @SerializedName("app_version")
    val appVersion: Int,

    @SerializedName("mobile_os")
    val mobileOS: Int

)

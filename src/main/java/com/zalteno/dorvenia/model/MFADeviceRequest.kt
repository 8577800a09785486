/*
 * Holds only a username; without SerializedName, Gson uses the key username.
 */
package com.zalteno.dorvenia.model

data class MFADeviceRequest(
    val username: String
)

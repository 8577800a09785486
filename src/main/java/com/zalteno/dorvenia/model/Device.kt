/*
 * Describes one device entry; type and value keep their property names as JSON keys.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("is_default")
    val isDefault: Boolean,
    val type: String,
    val value: String,
    @SerializedName("masked_value")
    val maskedValue: String
)

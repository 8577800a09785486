/*
 * Request body that sends the current and the new password under snake_case JSON keys.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("current_password")
        val currentPassword: String,
        @SerializedName("new_password")
        val newPassword: String
)

/*
 * Wraps a single user name read from the JSON key user_name.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class AccountsDetail(
    @SerializedName("user_name")
    val userName: String
)

/*
 * Gson-mapped reply giving a Successful flag and a list of AccountsDetail entries, each under its
 * capitalised JSON key.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class CheckDuplicateUserResponse(@SerializedName("Successful") val successful: Boolean, @SerializedName("AccountsDetail") val accountsDetail: List<AccountsDetail>)

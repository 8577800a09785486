/*
 * Holds the authorize response's id, message and code as Gson-mapped strings.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class AuthorizeOauthResponse(
    @SerializedName("id")
    var id: String,

    var message: String,

    var code: String
)

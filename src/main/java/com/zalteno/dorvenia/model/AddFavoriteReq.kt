/*
 * Pairs a URL with text that Gson writes under key content, not contentReq.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class AddFavoriteReq(
    @SerializedName("url")
    var url: String?=null,
    @SerializedName("content")
    var contentReq: String?=null

)

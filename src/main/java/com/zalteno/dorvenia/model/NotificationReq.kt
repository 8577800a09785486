/*
 * Carries paging values sent as offset and page_number.
 */
package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

data class NotificationReq(
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("page_number")
    var pageNumber: Int,
)

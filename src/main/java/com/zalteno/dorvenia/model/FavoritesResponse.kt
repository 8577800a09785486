package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * One page of favourites and the number of pages.
 */
data class FavoritesResponse(
    @SerializedName("http_status")
    val httpStatus: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName(value = "pageCount", alternate = ["page_count"])
    val pageCount: Int = 0,
    @SerializedName("data")
    val data: List<Datum>? = null
)

package com.zalteno.dorvenia.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's favourites; pageNumber starts at 1.
 */
data class FavoritesReq(
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("page_number")
    val pageNumber: Int
)

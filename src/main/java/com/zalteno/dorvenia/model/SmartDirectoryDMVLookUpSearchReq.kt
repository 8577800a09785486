/*
 * Holds a location-based directory search request with coordinates as strings and paging by offset
 * and page number.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both paging fields default to zero.
 */
@Parcelize
data class SmartDirectoryDMVLookUpSearchReq(
    @SerializedName("latitude") var latitude: String = "",
    @SerializedName("longitude") var longitude: String = "",
    @SerializedName("offset") var offset: Int = 0,
    @SerializedName("page_number") var pageNumber: Int = 0,
) : Parcelable

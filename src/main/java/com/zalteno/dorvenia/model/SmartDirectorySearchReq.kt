/*
 * Directory search request whose fields Gson writes under snake_case keys; Parcelable so it can
 * travel in a Bundle.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartDirectorySearchReq(
    @SerializedName("search_string")
    var searchString: String = "",

    @SerializedName("page_number")
    var pageNumber: Int = 0,
) : Parcelable

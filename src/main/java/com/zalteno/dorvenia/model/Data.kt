/*
 * A Parcelable page wrapper that Gson fills from JSON: "_embedded" sets embedded, "page" sets
 * page, and either stays null when absent.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("_embedded")
    var embedded: Embedded? = null,
    @SerializedName("page")
    var page: Page? = null
) : Parcelable

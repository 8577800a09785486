/*
 * A Parcelable item that Gson fills from JSON "id" and "content"; @Parcelize generates its
 * parceling code.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Datum(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("content")
    var content: Content? = null
) : Parcelable

/*
 * A distance held as a value and unit pair, both nullable strings, and Parcelable.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Distance(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("unit")
    var unit: String? = null
) : Parcelable

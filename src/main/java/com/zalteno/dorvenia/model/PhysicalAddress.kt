/*
 * Mailing address that @Parcelize lets travel in a Bundle or Intent between Android components,
 * and that also maps to JSON through Gson.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalAddress(
    @SerializedName("street1")
    var street1: String? = null,
    @SerializedName("street2")
    var street2: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("zip")
    var zip: String? = null
) : Parcelable {
}

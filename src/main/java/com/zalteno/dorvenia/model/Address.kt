package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One address of the DL record. JSON keys are capitalized, as in the rest of Details.
 */
@Parcelize
class Address(
    @SerializedName("AddressType") var addressType: String? = null,
    @SerializedName("Street")      var street: String? = null,
    @SerializedName("Street2")     var street2: String? = null,
    @SerializedName("UnitType")    var unitType: String? = null,
    @SerializedName("Unit")        var unit: String? = null,
    @SerializedName("City")        var city: String? = null,
    @SerializedName("State")       var state: String? = null,
    @SerializedName("Zip")         var zip: String? = null,
    @SerializedName("Country")     var country: String? = null
) : Parcelable

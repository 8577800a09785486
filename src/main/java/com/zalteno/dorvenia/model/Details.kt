/*
 * Groups nullable customer, address, license, credential and images objects that Gson reads from
 * capitalized JSON keys.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class, so equality is by identity rather than by field values.
 */
@Parcelize
class Details(
    @SerializedName("Customer")
    var customer: Customer? = null,
    @SerializedName("Address")
    var address: Addresses? = null,
    @SerializedName("License")
    var license: License? = null,
    @SerializedName("Credential")
    var credential: Credential? = null,
    @SerializedName("Images")
    var images: Images? = null
) : Parcelable

package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "Address" section of the DL record; its list holds one entry per address type ("RES", ...).
 */
@Parcelize
class Addresses(
    @SerializedName("Addresses")
    var addresses: List<Address>? = null
) : Parcelable

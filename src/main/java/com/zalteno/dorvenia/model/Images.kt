/*
 * Parcelable holder for two nullable image strings that Gson reads from the PhotoImage and
 * SignatureImage keys, defaulting to null.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Images(
    @SerializedName("PhotoImage")

    var photoImage: String? = null,
    @SerializedName("SignatureImage")

    var signatureImage: String? = null
) : Parcelable

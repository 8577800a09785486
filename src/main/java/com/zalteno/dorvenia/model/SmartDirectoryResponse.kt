/*
 * Wraps a directory reply in nullable status, message and data fields, mapped from JSON and
 * parcelable.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartDirectoryResponse(
    @SerializedName("http_status") var httpStatus: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = null
) : Parcelable

/*
 * Parcelable reply carrying status, message and a favourite ID; because every field has a default,
 * Kotlin adds a no-arg constructor, so zero and empty string remain when JSON omits keys.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddFavoritesResponse(
    @SerializedName("http_status")
    var httpStatus : Int=0,
    @SerializedName("message")
    var message: String="",
    @SerializedName("favourite_id")
    var favouriteId: Int=0
) : Parcelable

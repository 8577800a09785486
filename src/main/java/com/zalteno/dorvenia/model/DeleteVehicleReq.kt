/*
 * Carries one nullable vehicle id, written to and read from JSON by Gson under the key "id".
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteVehicleReq(
    @SerializedName("id")
    var id: String? = null

) : Parcelable

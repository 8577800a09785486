/*
 * Holds one applicator's license record that Gson can read and Android can pass as a Parcelable;
 * every field is nullable, and only cec is reassignable.
 */
package com.zalteno.dorvenia.model.cda

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PesticideLicense(
    val lastRetrievedDate: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleInitial: String? = null,
    val applicatorId: Int? = null,
    val licenseDelivery: String? = null,
    val expirationDate: String? = null,
    val reciprocalStateCode: String? = null,
    val paType: String? = null,
    val qsType: String? = null,
    val coType: String? = null,
    val text: String? = null,
    @SerializedName("cec")
    var cec: ArrayList<Cec>? = null
): Parcelable

/*
 * One digital licence entry with display text, image, licence type and optional colour; Parcelable
 * to pass between screens.
 */
package com.zalteno.dorvenia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalWalletDetails(
    val id: Int, val name: String,
    val information: String,
    val image: String,
    val license_type: Int,
    val color_code: String?
) : Parcelable {

}

package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * data is the held list itself, not a copy; changes made through it alter this model.
 */
@Parcelize
data class EDocumentsModel(
    val http_status: Int,
    val message: String,
    val data: ArrayList<EDocument>
) : Parcelable

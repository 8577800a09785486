package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EDocumentsModel(
    private val http_status: Int,
    private val message: String,
    private val data: ArrayList<EDocument>
) : Parcelable {
    fun getHttp_status(): Int {
        return http_status
    }

    fun getMessage(): String {
        return message
    }

    /**
     * Returns the held list itself, not a copy; changes made through it alter this model.
     */
    fun getData(): ArrayList<EDocument> {
        return data
    }
}

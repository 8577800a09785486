package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Properties are private, so these getters are the only read access; Parcelize still writes all
 * three.
 */
@Parcelize
data class EDocument(
    private val document_id: Int,
    private val name: String,
    private val key_id: String
) : Parcelable {
    fun getDocument_id(): Int {
        return document_id
    }

    fun getName(): String {
        return name
    }

    fun getKey_id(): String {
        return key_id
    }
}

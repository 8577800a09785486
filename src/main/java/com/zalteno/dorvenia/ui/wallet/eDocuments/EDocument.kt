/*
 * Parcelable record of one e-document, held in EDocumentsModel's data list.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EDocument(
    val document_id: Int,
    val name: String,
    val key_id: String
) : Parcelable

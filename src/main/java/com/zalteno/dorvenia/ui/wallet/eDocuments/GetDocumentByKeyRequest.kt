/*
 * Bundles a cin and a document key into a Parcelable value, so it can travel in a Bundle.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetDocumentByKeyRequest(
    val cin: String,
    val key: String
) : Parcelable

/*
 * Callbacks from EDocumentsListAdapter for a row tap and a delete-icon tap, each passing the
 * position and the item.
 */
package com.zalteno.dorvenia.ui.wallet.adapter

import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocument

interface SelectDocumentListeners {
    fun itemViewClicked(position : Int, card : EDocument)
    fun deleteViewClicked(position : Int, card : EDocument)
}

package com.zalteno.dorvenia.ui.wallet.eDocuments

/**
 * Defines which field should be focused next when adding a document.
 *
 * @property DocumentName If this is the case, the document name field is focused.
 * @property None If this is the case, no field is focused.
 * */
enum class AddDocumentFieldToFocus {
    /**
     * Returned by submitAction to choose which field gets focus after submitting.
     */
    DocumentName,
    None
}

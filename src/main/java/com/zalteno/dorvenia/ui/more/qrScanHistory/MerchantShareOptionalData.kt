/*
 * Holds one optional data item, its readable text and a mutable checked flag.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

data class MerchantShareOptionalData(
    var optionalData: String,
    var readableOptionalData: String,
    var isChecked: Boolean
)

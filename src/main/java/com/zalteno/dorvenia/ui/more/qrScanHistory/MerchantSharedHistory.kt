/*
 * Mutable record pairing a merchant name with a Long time and a parameters string.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

data class MerchantSharedHistory(
    var merchantName: String,
    var time : Long,
    var parameters: String
    )

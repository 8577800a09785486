/*
 * Holds a merchant share reply: the sent_to_merchant text, message, QR validity flag, status and
 * HTTP code.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

data class MerchantShareResponse(
    val sent_to_merchant: String,
    val message: String,
    val valid_qr: Boolean,
    val status: String,
    val http_status: Int

)
